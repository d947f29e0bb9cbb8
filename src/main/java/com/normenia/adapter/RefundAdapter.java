/*
 * Lists the refunds of a fee detail, one row each, with the component name and the amount both
 * shown in red. The amount is formatted through MyFunctions.IndianNumberFormat with the currency
 * symbol in front. The activity passed in is used only to look up colors and strings, and the
 * refund list is used as given.
 */
package com.normenia.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesDetailsActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.ViewHolder> {
    List<PaymentScheduleDetailsResponse.Refund> refunds;
    FeesDetailsActivity feesDetailsActivity;

    public RefundAdapter(List<PaymentScheduleDetailsResponse.Refund> refunds, FeesDetailsActivity feesDetailsActivity) {
        this.refunds = refunds;
        this.feesDetailsActivity = feesDetailsActivity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder cvh = new ViewHolder (LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fees_detail_adapter, parent, false));
        return cvh;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PaymentScheduleDetailsResponse.Refund parameters = refunds.get(position);
        // Both colors are set on every bind, so every refund row is red whatever its recycled view
        // showed before.
        holder.amountTv.setTextColor(feesDetailsActivity.getResources().getColor(R.color.red));
        holder.componentTv.setTextColor(feesDetailsActivity.getResources().getColor(R.color.red));
        holder.componentTv.setText(parameters.getRefund());
        // The symbol is joined to the formatted amount with no space between them. Only a missing
        // resource is caught, and then the raw amount string is shown instead; any other exception
        // propagates.
        try {
            holder.amountTv.setText(feesDetailsActivity.getResources().getString(R.string.Rs)
                    + MyFunctions.IndianNumberFormat(parameters.getAmount()));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
            holder.amountTv.setText(parameters.getAmount());
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called on it directly.
        return refunds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.component_tv)
        TextView componentTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
