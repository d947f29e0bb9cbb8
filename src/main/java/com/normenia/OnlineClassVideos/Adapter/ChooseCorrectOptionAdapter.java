/*
 * Shows a list of option labels inside a dialog and lets the user pick one: tapping a row writes
 * that label into a TextView supplied by the caller and dismisses the dialog. The list, the dialog
 * and the target TextView all come from the caller, so the adapter keeps no selection state of its
 * own.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garladex.futuristicschools.R;

import java.util.ArrayList;

/**
 * Description: This class is adapter for choosing correct option
 */
public class ChooseCorrectOptionAdapter extends RecyclerView.Adapter<ChooseCorrectOptionAdapter.ViewHolder> {

    /**
     * Labels shown one per row; also the source of the text copied on tap.
     */
    ArrayList<String> correctOPtionSpinnerData;
    Dialog dialog;
    TextView correctOptionTv;


    public ChooseCorrectOptionAdapter(ArrayList<String> correctOPtionSpinnerData, Dialog dialog, TextView correctOptionTv) {
        this.correctOPtionSpinnerData = correctOPtionSpinnerData;
        this.dialog = dialog;
        this.correctOptionTv = correctOptionTv;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_tv)
        TextView sectionTv;

        @BindView(R.id.card_LL)
        LinearLayout cardLL;


        public ViewHolder(View v) {
            super(v);
            // Fills sectionTv and cardLL from their @BindView ids in the row view.
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public ChooseCorrectOptionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each option reuses the progress-report section row layout.
        return new ChooseCorrectOptionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_class_progressreport_sections_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ChooseCorrectOptionAdapter.ViewHolder holder, int position) {
        holder.sectionTv.setText(correctOPtionSpinnerData.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the label at the position captured at bind time from the same list.
                correctOptionTv.setText(correctOPtionSpinnerData.get(position));
                dialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per label.
        return correctOPtionSpinnerData.size();
    }
}
