/*
 * Lists the payments recorded against one fee entry, one row per
 * PaymentScheduleDetailsResponse.Payment. Each row shows the payment date, the method and, for
 * non-cash types, the bank, along with the amount. Tapping the row opens FeesWebviewActivity with
 * the payment's fees collection id.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.PaymentScheduleDetailsResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.FeesWebviewActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class FeesPaymentAdapter extends RecyclerView.Adapter<FeesPaymentAdapter.ViewHolder> {
    Activity activity;
    /**
     * The empty initial list is replaced by the constructor's argument.
     */
    List<PaymentScheduleDetailsResponse.Payment> payment = new ArrayList<>();

    public FeesPaymentAdapter(Activity activity, List<PaymentScheduleDetailsResponse.Payment>payment) {
        this.activity = activity;
        this.payment = payment;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fees_payment_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final PaymentScheduleDetailsResponse.Payment item = payment.get(i);

        // The match is exact and case-sensitive. Only "CASH" gives the two-line text "Payment made
        // on D" / "via CASH". Any other type, such as "cash" or "CHEQUE", adds a third line with
        // the bank name in quotes.
        if(item.getType().equals("CASH")){
            viewHolder.componentTv.setText("Payment made on " +item.getDate()+"\n via "+item.getType());
        }else {
            viewHolder.componentTv.setText("Payment made on " + item.getDate() +
                    "\n via "+ item.getType() + "\n at '"+ item.getBank_name()+"'");
        }
        // Uses the same R.string.Rs prefix and MyFunctions.IndianNumberFormat formatting as the
        // fee list.
        viewHolder.amountTv.setText(activity.getResources().getString(R.string.Rs)+ MyFunctions.IndianNumberFormat(item.getAmount()));
        // The icon is hidden on every bind. Its listener and the row listener below start the same
        // activity with the same extra.
        viewHolder.img_download.setVisibility(View.GONE);
        viewHolder.img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, FeesWebviewActivity.class).putExtra("collection_id", item.getFees_collection_id()));
            }
        });
        viewHolder.lay_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.startActivity(new Intent(activity, FeesWebviewActivity.class).putExtra("collection_id",item.getFees_collection_id() ));
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per payment entry.
        return payment.size();
    }

    /* Provide a reference to the views for each data item*/
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.component_tv)
        TextView componentTv;
        @BindView(R.id.amount_tv)
        TextView amountTv;
       @BindView(R.id.img_download)
        ImageView img_download;
        @BindView(R.id.lay_parent)
        LinearLayout lay_parent;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
