/*
 * Lists the fee components of a payment schedule in a RecyclerView. Each row shows the fee
 * category name and the amount, prefixed with the Rs string resource and formatted by
 * MyFunctions.IndianNumberFormat. The ViewHolder's fields are filled by ButterKnife when the
 * holder is constructed.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class FeesDetailAdapter extends RecyclerView.Adapter<FeesDetailAdapter.ViewHolder> {

    /**
     * The empty list set here is replaced by the constructor's argument, which then decides
     * getItemCount.
     */
    List<PaymentScheduleDetailsResponse.Component> components = new ArrayList<>();
    Activity activity;
    public FeesDetailAdapter(Activity activity, List<PaymentScheduleDetailsResponse.Component> components) {
        this.activity = activity;
        this.components = components;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(parent.getContext()).inflate(R.layout.fees_detail_adapter,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PaymentScheduleDetailsResponse.Component component = components.get(position);
        holder.componentTv.setText(component.getFeesCategoryName());
        // The amount is converted with intValue before formatting, so the formatter always
        // receives a whole number. The currency string is placed directly in front of it, with no
        // separator.
        holder.amountTv.setText(activity.getResources().getString(R.string.Rs)+ MyFunctions.IndianNumberFormat(component.getAmount().intValue()));

    }

    @Override
    public int getItemCount() {
        return components.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.component_tv)
        TextView componentTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the two @BindView fields through
            // FeesDetailAdapter$ViewHolder_ViewBinding, so they are set before onBindViewHolder
            // uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
