/*
 * Shows a student's fee schedule as cards in a RecyclerView, one card per
 * PaymentScheduleResponse.ParametersEntity. onBindViewHolder picks colours and calendar icons from
 * each entry's status through setColors, formats the amount and any fine, and splits the date
 * range into from and to labels. It also hands the first Overdue or Unpaid entry it binds to
 * FeesListActivity.setTopText. Tapping a card posts that entry as a sticky EventBus event and then
 * opens FeesDetailsActivity with the student id. For two specific application package names the
 * tap handler is not set and the pay button is hidden.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.PaymentScheduleResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.FeesDetailsActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FeesListAdapter extends RecyclerView.Adapter<FeesListAdapter.ViewHolder> {
    FeesListActivity activity;
    String studentID,package_name = "";
    /**
     * hide_fee_status hides the status label. isHeaderDataSet stays true until the activity header
     * has been filled once.
     */
    boolean hide_fee_status = false,isHeaderDataSet=true;
    private List<PaymentScheduleResponse.ParametersEntity> feesList=null;

    public FeesListAdapter(FeesListActivity activity, List<PaymentScheduleResponse.ParametersEntity> feesList,String studentID) {
        this.activity = activity;
        // The caller's list is kept by reference, so changes to it need a notify call on this
        // adapter before the RecyclerView shows them.
        this.feesList = feesList;
        this.studentID = studentID;
        // With the value assigned here, none of the three substrings below occurs, so
        // hide_fee_status stays false.
        package_name = "com.futuristicschools.auromirra";
        if (package_name.contains("bfps") || package_name.contains("matagujri") || package_name.contains("kidskingdom"))
            hide_fee_status = true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_fees_new, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        final int position = i;
        PaymentScheduleResponse.ParametersEntity data = feesList.get(i);
        if (data.getPaymentScheduleTitle() != null) {
            holder.tvFeesName.setText(data.getPaymentScheduleTitle());
        }

        String status = data.getStatus();

        if (hide_fee_status)
            holder.tvStatus.setVisibility(View.GONE);
        else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            // The button itself takes no taps; only the card gets a click listener further down.
            holder.btPay.setClickable(false);
            // Status checks run in this order: Overdue, then Unpaid (both ignoring case), then any
            // status containing "duedate" (case-sensitive), then paid or Overpaid, and otherwise
            // the yellow style. For example, "UNPAID" takes the red style.
            if (status != null && !status.equals("")) {
                holder.btPay.setText("Details");
                if (status.equalsIgnoreCase("Overdue")) {
                    setColors(holder, R.color.fees_blue, R.drawable.info_calendar_blue);
                    // Only the first Overdue or Unpaid entry bound during this adapter's lifetime
                    // fills the activity header. Later ones, including rebinds after scrolling,
                    // skip it.
                    if(isHeaderDataSet) {
                        activity.setTopText(data);
                        isHeaderDataSet=false;
                    }
                } else if (status.equalsIgnoreCase("Unpaid")) {
                    setColors(holder, R.color.fees_red, R.drawable.danger_calendarhdpi);
                    if(isHeaderDataSet) {
                        activity.setTopText(data);
                        isHeaderDataSet=false;
                    }
                }else if (status.contains("duedate")) {
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity,R.color.fees_blue));
                    setColors(holder, R.color.fees_blue, R.drawable.info_calendar_blue);
                } else if (status.equalsIgnoreCase("paid") || status.equalsIgnoreCase("Overpaid")) {
                    holder.btPay.setText("Details");
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity,R.color.fees_green));
                    setColors(holder, R.color.fees_green, R.drawable.pr_calendar);
                } else {
                    holder.tvStatus.setTextColor(ContextCompat.getColor(activity,R.color.fees_grey));
                    setColors(holder, R.color.fees_yellow, R.drawable.warning_calendarhdpi);
                }
            }
        } holder.tvStatus.setText(status);

        // The amount label is the R.string.Rs prefix followed by the amount as formatted by
        // MyFunctions.IndianNumberFormat.
        holder.tvAmount.setText(activity.getResources().getString(R.string.Rs)+ MyFunctions.IndianNumberFormat(data.getAmount()));

        /*parse from and to date*/
        if (data.getDate() != null) {
            // A range such as "A - B" splits on the hyphen into "A " and " B", which are trimmed
            // to "A" and "B". With fewer than two parts, both date labels are left unchanged.
            String[] separated = data.getDate().split("-");
            if (separated.length >= 2) {
                holder.tvFromDate.setText(separated[0].trim());
                holder.tvToDate.setText(separated[1].trim());
            }

        }

        /*used if fine applied*/
        if (data.getFine().equals("") || data.getFine().equals("0")) {
            // An empty or "0" fine hides the fine row with INVISIBLE, so the row still keeps its
            // layout space.
            holder.llFine.setVisibility(View.INVISIBLE);
        } else {
            holder.llFine.setVisibility(View.VISIBLE);
            holder.tvFineAmt.setText(activity.getResources().getString(R.string.Rs)+ MyFunctions.IndianNumberFormat(data.getFine()));
        }

        /*open fee details on click*/
        if (!activity.getApplicationContext().getPackageName().equals("com.garladex.mm") && !activity.getApplicationContext().getPackageName().equals("com.garladex.mm.debug")) {
            // The listener is set only when the package name is neither of the two checked above.
            // It reads feesList at the captured position when tapped. The sticky post comes before
            // startActivity, so the event is already held when FeesDetailsActivity starts.
            holder.cvFees.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().postSticky(feesList.get(position));
                    activity.startActivity(new Intent(activity, FeesDetailsActivity.class).putExtra("id_student", studentID));
                }
            });
        }
    }

    private void setColors(ViewHolder holder, int color, int drawable) {
        // Applies one colour to the amount text, the status text and the button background, and
        // one drawable to both calendar icons.
        holder.tvAmount.setTextColor(ContextCompat.getColor(activity,color));

        holder.tvStatus.setTextColor(ContextCompat.getColor(activity,color));

        holder.btPay.setBackgroundColor(ContextCompat.getColor(activity,color));

        holder.ivFromCal.setImageDrawable(ContextCompat.getDrawable(activity,drawable));
        holder.ivToCal.setImageDrawable(ContextCompat.getDrawable(activity,drawable));}

    @Override
    public int getItemCount() {
        return feesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llFine)
        LinearLayout llFine;
        @BindView(R.id.tvFeesName)
        TextView tvFeesName;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.btPay)
        AppCompatButton btPay;
        @BindView(R.id.ivFromCal)
        ImageView ivFromCal;
        @BindView(R.id.tvFromDate)
        TextView tvFromDate;
        @BindView(R.id.ivToCal)
        ImageView ivToCal;
        @BindView(R.id.tvToDate)
        TextView tvToDate;
        @BindView(R.id.tvFineAmt)
        TextView tvFineAmt;
        @BindView(R.id.videoadapter_CV)
        CardView cvFees;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through FeesListAdapter$ViewHolder_ViewBinding, so the
            // fields are usable only after this call.
            ButterKnife.bind(this, itemView);

            Log.d("getPackageName",activity.getApplicationContext().getPackageName());
            // For these two package names the pay button is removed once per holder.
            // onBindViewHolder never makes it visible again, so it stays gone through recycling.
            if(activity.getApplicationContext().getPackageName().equals("com.garladex.mm") || activity.getApplicationContext().getPackageName().equals("com.garladex.mm.debug")){
                btPay.setVisibility(View.GONE);
            }
        }
    }
}
