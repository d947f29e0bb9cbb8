/*
 * Presents a themed sheet of driver rows built by the inner DriverAdapter, with the RecyclerView
 * bound through ButterKnife. Picking a row writes its label into the host activity's
 * SelectDriverTv view and closes the sheet. The view is bound in onCreateView, then onViewCreated
 * sets the layout manager and adapter, and this order keeps recyclerview non-null when it is used.
 */
package com.normenia.Conductor.BottomSheet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garladex.futuristicschools.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Rows to pick the driver of the route from; the picked row's label goes into the route screen's
 * "Select Driver" field and the sheet closes.
 */
public class SelectDriverBottomSheet extends BottomSheetDialogFragment {

    /**
     * Null until ButterKnife.bind runs in onCreateView, then used in onViewCreated.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the dialog is built, so the custom bottom-sheet theme takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_select_driver, container);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must run before onViewCreated touches recyclerview.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The rows are stacked vertically by a LinearLayoutManager; without a layout manager no
        // rows would appear.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerview.setAdapter(new DriverAdapter());
    }

    /**
     * Being an inner class gives the row handler access to the enclosing sheet's getActivity() and
     * dismiss().
     */
    class DriverAdapter extends RecyclerView.Adapter<DriverAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_driver_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            // The label is derived only from the position: position 1 gives "Driver 2".
            holder.DriverNameTv.setText("Driver " + (position + 1));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((TextView) getActivity().findViewById(R.id.SelectDriverTv)).setText(holder.DriverNameTv.getText());
                    // Dismissing after the write means the field already shows the chosen driver
                    // when the sheet closes.
                    dismiss();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always two rows, like the other lists of the conductor screens: no data source is held.
            return 2;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            /**
             * Found once in the holder's constructor, so rebinding does not repeat the lookup.
             */
            TextView DriverNameTv;

            ViewHolder(View itemView) {
                super(itemView);
                DriverNameTv = itemView.findViewById(R.id.DriverNameTv);
            }
        }
    }
}
