/*
 * Builds a themed bottom sheet with a transparent window around its layout, and binds its message
 * button with ButterKnife. The tap path closes this sheet first and then calls sendMessage on the
 * stops screen's static instance, so the two sheets are not shown together.
 */
package com.normenia.Conductor.BottomSheet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.Conductor.BusStopWithStudentActivity;
import com.garladex.futuristicschools.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Options for the student tapped at a stop; its message button closes this sheet and opens the
 * message sheet of the running stops screen.
 */
public class BoardUnboardBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.SendMssageBtn)
    Button SendMessageBtn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog exists, so CustomBottomSheetDialogTheme
        // applies to the dialog built for this sheet.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_board_unboard, container);
        // A transparent window background leaves only the inflated layout's own background visible
        // around the sheet.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Binding must come before SendMessageBtn is used on the next line; until then the field
        // is null.
        ButterKnife.bind(this, view);
        SendMessageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                BusStopWithStudentActivity.getInstance().sendMessage();
            }
        });
        return view;
    }
}
