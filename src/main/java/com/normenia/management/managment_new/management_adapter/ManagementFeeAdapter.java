/*
 * Renders each fee details entry as a class_progress_item row. The row pairs the fixed label
 * "Todays Collection" with today's collected amount, prefixed by the currency string and formatted
 * by MyFunctions.IndianNumberFormat. The adapter reads the list it was given directly, so its size
 * sets the number of rows.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementFeeAdapter extends RecyclerView.Adapter<ManagementFeeAdapter.Viewholder> {

    List<ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean> feeList = new ArrayList<>();
    Activity activity;

    public ManagementFeeAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean> classProgressList) {
        this.activity = activity;
        // The constructor argument replaces the initial empty list, and the reference is kept
        // rather than copied.
        this.feeList = classProgressList;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false);
        return new Viewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        ManagementBriefingDetailsResponse.ParametersBean.FeeDetailsBean fd = feeList.get(position);
        // Only the second text depends on the item. The amount is turned into a string with + ""
        // before it is formatted.
        holder.txt_data.setText("Todays Collection");

        // A null or empty amount clears txt_date, so a recycled row does not show an
        // earlier amount.
        if (!(feeList.get(position).getToday_collected() == null) && !feeList.get(position).getToday_collected().equals(""))
            holder.txt_date.setText(activity.getResources().getString(R.string.Rs) + MyFunctions.IndianNumberFormat(feeList.get(position).getToday_collected() + ""));
        else
            holder.txt_date.setText("");
    }

    @Override
    public int getItemCount() {
        // One row per fee entry; an empty list shows nothing.
        return feeList.size();
    }

    class Viewholder extends RecyclerView.ViewHolder {

        TextView txt_data, txt_date;

        public Viewholder(@NonNull View itemView) {
            super(itemView);

            // The views are looked up once when the holder is created and reused on every bind.
            txt_data = itemView.findViewById(R.id.txt_data);
            txt_date = itemView.findViewById(R.id.txt_date);
        }
    }
}
