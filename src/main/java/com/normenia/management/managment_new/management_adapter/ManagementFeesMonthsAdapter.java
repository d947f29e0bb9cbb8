/*
 * Shows fee payment schedules as colored cards and, on a tap, opens ManagementFeeDetailsActivity
 * for that schedule. The schedule reaches the next screen three ways: as intent extras, as a
 * sticky EventBus event carrying the whole bean, and as schedule_id and schedule_name in shared
 * preferences.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementFeeDetailsActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementFeesMonthsAdapter extends RecyclerView.Adapter<ManagementFeesMonthsAdapter.ViewHolder> {

    Activity activity;
    List<Integer> colors;
    /**
     * The initial empty list is replaced by the constructor's argument, so the caller's list is
     * the one displayed.
     */
    List<AllPaymentScheduleResponse.ParametersBean> months = new ArrayList<>();
    String academic_id;


    public ManagementFeesMonthsAdapter(Activity activity, List<Integer> colors, List<AllPaymentScheduleResponse.ParametersBean> months, String academic_id) {
        this.activity = activity;
        this.colors = colors;
        this.months = months;
        this.academic_id=academic_id;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_fees_months_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AllPaymentScheduleResponse.ParametersBean param = months.get(position);
        // The card background cycles through colors by position modulo nine, so position 10 uses
        // entry 1. The list needs at least nine color resource ids.
        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position%9)));
        holder.monthsTV.setText(param.getPayment_schedule_title());

        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras mark the screen as schedule type, pass the schedule id converted to text,
                // the academic_id given to this adapter, and the schedule title.
                activity.startActivity(new Intent(activity, ManagementFeeDetailsActivity.class).putExtra("type", "schedule")
                        .putExtra("fees_details_type", "Schedule")
                        .putExtra("schedule_id", param.getFees_payment_schedule_master_id()+"")
                        .putExtra("academic_id", academic_id)
                        .putExtra("schedule_name", param.getPayment_schedule_title()));

                // Posted sticky, so EventBus keeps the bean and delivers it to a subscriber that
                // registers after the activity starts, not only to ones registered now.
                EventBus.getDefault().postSticky(param);
                // Appending an empty string turns the id into text before saving.
                MyFunctions.setSharedPrefs(activity,"schedule_id", param.getFees_payment_schedule_master_id()+"");
                MyFunctions.setSharedPrefs(activity,"schedule_name", param.getPayment_schedule_title()+"");
                Log.d("scheduleiddd",param.getFees_payment_schedule_master_id()+"");

            }
        });

    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.months_TV)
        TextView monthsTV;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
