/*
 * Shows a themed bottom sheet holding only the inflated bottom_sheet_inbox_message layout. It has
 * no bindings or listeners, so whatever the layout shows is all that appears.
 */
package com.normenia.Conductor.BottomSheet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garladex.futuristicschools.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Detail sheet of a message tapped in the conductor's inbox.
 */
public class InboxMessageBottomSheet extends BottomSheetDialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before the dialog is created, which is what lets it take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_inbox_message, container);
        // Clears the window background so the sheet's own layout background frames the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return view;
    }
}
