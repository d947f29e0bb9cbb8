/*
 * Lists fee terms as coloured cards, each showing the term name. Tapping a card opens
 * ManagementFeeDetailsActivity for that term, passing the academic_id given at construction. It
 * also posts a sticky EventBus event that carries the term id and name as a payment-schedule bean,
 * and saves the same id and name to shared preferences. The holder's views are filled by
 * ButterKnife.
 */
package com.normenia.management.managment_new.Adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.AllPaymentScheduleResponse;
import com.normenia.api.response.TermWiseListResponse;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementFeeDetailsActivity;
import com.normenia.management.managment_new.ManagementFeesActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TermWiseAdapter extends RecyclerView.Adapter<TermWiseAdapter.ViewHolder> {
    ManagementFeesActivity managementFeesActivity;
    List<TermWiseListResponse.ParametersBean> parameters;
    /**
     * Colour resource ids cycled by position % 9, so the list needs at least nine entries or
     * binding throws IndexOutOfBoundsException.
     */
    List<Integer> colors;
    /**
     * Passed unchanged into every details intent.
     */
    String academic_id;

    public TermWiseAdapter(List<TermWiseListResponse.ParametersBean> parameters, ManagementFeesActivity managementFeesActivity, List<Integer> colors, String academic_id) {
        this.managementFeesActivity = managementFeesActivity;
        this.parameters = parameters;
        this.colors = colors;
        this.academic_id = academic_id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_fees_months_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TermWiseListResponse.ParametersBean parametersBean = parameters.get(position);
        // The colour index wraps every nine rows: position 10 uses colors.get(1), the same as
        // position 1.
        holder.cardLL.setCardBackgroundColor(managementFeesActivity.getResources().getColor(colors.get(position % 9)));
        holder.monthsTV.setText(parametersBean.getFees_term_name());
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The term is put into a payment-schedule bean: the term id goes in the schedule
                // master id and the term name in the title.
                AllPaymentScheduleResponse.ParametersBean paymentScheduleIdResponse = new AllPaymentScheduleResponse.ParametersBean();
                paymentScheduleIdResponse.setFees_payment_schedule_master_id(parametersBean.getFees_term_id());
                paymentScheduleIdResponse.setPayment_schedule_title(parametersBean.getFees_term_name());
                // The id is sent as a String ("" + id), with "type" "term" and "fees_details_type"
                // "Term".
                managementFeesActivity.startActivity(new Intent(managementFeesActivity, ManagementFeeDetailsActivity.class)
                        .putExtra("schedule_id", "" + parametersBean.getFees_term_id())
                        .putExtra("type", "term")
                        .putExtra("fees_details_type", "Term")
                        .putExtra("academic_id", academic_id)
                        .putExtra("schedule_name", parametersBean.getFees_term_name()));
                // A sticky post keeps the latest event of this type, so a subscriber that
                // registers after this call still receives it.
                EventBus.getDefault().postSticky(paymentScheduleIdResponse);

                // Saves the same schedule id and name as strings under "schedule_id" and
                // "schedule_name".
                MyFunctions.setSharedPrefs(managementFeesActivity, "schedule_id", "" + parametersBean.getFees_term_id());
                MyFunctions.setSharedPrefs(managementFeesActivity, "schedule_name", "" + parametersBean.getFees_term_name());

                Log.d("scheduleiddd", "" + parametersBean.getFees_term_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.months_TV)
        TextView monthsTV;
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        CardView cardLL;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
