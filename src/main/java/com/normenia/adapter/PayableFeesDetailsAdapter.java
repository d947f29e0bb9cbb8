/*
 * Supplies one fees-detail row for each entry in the given parameters list. Its view holder only
 * keeps the inflated row, and the row count treats a null list as empty.
 */
package com.normenia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.data.PaymentScheduleDetailsResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class PayableFeesDetailsAdapter extends RecyclerView.Adapter<PayableFeesDetailsAdapter.ViewHolder> {

    FragmentActivity activity;
    /**
     * The constructor replaces this empty list with the caller's list, which may be null.
     */
    List<PaymentScheduleDetailsResponse.Parameters> parameters = new ArrayList<>();

    public PayableFeesDetailsAdapter(FragmentActivity activity, List<PaymentScheduleDetailsResponse.Parameters> parameters) {
        this.activity = activity;
        this.parameters = parameters;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adap_fees_details, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

    }

    @Override
    public int getItemCount() {
        // With a null list the RecyclerView shows no rows instead of failing on size().
        return parameters != null ? parameters.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
