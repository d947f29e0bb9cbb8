/*
 * Lists fee schedule entries, each row showing the title, the due date, the amount with the
 * currency symbol, and a status. The status is colored by its value, and overdue entries blink.
 * The constructor decides once whether to hide the status column, and getView applies that choice
 * to every row. getView sets the shared holder field before it calls blinkText, which animates
 * that holder's status view.
 */
package com.normenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.normenia.data.PaymentScheduleResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class FeeScheduleListAdapter extends ArrayAdapter<PaymentScheduleResponse.ParametersEntity> {

    Context activity;
    List<PaymentScheduleResponse.ParametersEntity> feesList = new ArrayList<PaymentScheduleResponse.ParametersEntity>();
    /**
     * Holds the holder of the row most recently bound; blinkText depends on it pointing at the row
     * being bound.
     */
    ViewHolder holder;
    String package_name = "";
    boolean hide_fee_status = false;


    public FeeScheduleListAdapter(Context activity, List<PaymentScheduleResponse.ParametersEntity> feesList) {
        super(activity, 0, feesList);
        this.activity = activity;
        this.feesList = feesList;
        package_name = "com.futuristicschools.auromirra";
        // The flag depends only on the string assigned just above. That value contains none of the
        // three substrings, so hide_fee_status stays false and the status column is shown.
        if (package_name.contains("bfps")||package_name.contains("matagujri")||package_name.contains("kidskingdom"))
            hide_fee_status = true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.single_row_fee_schedule, parent, false);
            // The ViewHolder constructor assigns nothing; the four views are looked up right after
            // it.
            holder = new ViewHolder(convertView);

            holder.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
            holder.tvPayable = (TextView) convertView.findViewById(R.id.tvPayable);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tvAmount);
            holder.tvStatus = (TextView) convertView.findViewById(R.id.tvStatus);


            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();

        PaymentScheduleResponse.ParametersEntity feeObj = feesList.get(position);
        // A null title leaves whatever text the row's view already holds.
        if (feeObj.getPaymentScheduleTitle() != null) {
            holder.tvTitle.setText(feeObj.getPaymentScheduleTitle());
        }

        String status = feeObj.getStatus();
        // A recycled view may still be blinking from an earlier overdue row, so any animation is
        // cleared before the new status is applied.
        holder.tvStatus.clearAnimation();
        if (hide_fee_status)
            holder.tvStatus.setVisibility(View.GONE);
        else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            // "Overdue" in any case turns red and blinks, and a status containing the lowercase
            // "duedate" turns blue. "paid" or "Overpaid" in any case turns green, and anything
            // else turns black. A null or empty status leaves the color unchanged.
            if (status != null && !status.equals("")) {
                if (status.equalsIgnoreCase("Overdue")) {
                    holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.red));  // red
                    blinkText();
                } else if (status.contains("duedate")) {
                    holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.blue));//blue
                } else if (status.equalsIgnoreCase("paid") || status.equalsIgnoreCase("Overpaid")) {
                    holder.tvStatus.setTextColor(activity.getResources().getColor(R.color.green));  //green
                } else {
                    holder.tvStatus.setTextColor(activity.getResources().getColor(com.payu.payuui.R.color.black));  //black
                }
            }
        }

        // The text is set even when the view is hidden; a null status shows as empty text.
        holder.tvStatus.setText(status);
        // The currency string, a space and the raw amount are joined with no number formatting; an
        // amount of 1500 shows as that symbol followed by " 1500".
        String amountPaise = activity.getResources().getString(R.string.Rs) + " " + feeObj.getAmount();
        holder.tvAmount.setText(amountPaise);
        holder.tvPayable.setText(feeObj.getDate());

        return convertView;
    }

    public class ViewHolder {

        TextView tvTitle;
        TextView tvPayable;
        TextView tvAmount;
        TextView tvStatus;


        public ViewHolder(View tempView) {


        }

    }


    /**
     * Starts an endless fade of the current holder's status; getView clears it when the row is
     * rebound.
     */
    public void blinkText() {//blinking effect on overdue text
        // Alpha runs from 0 to 1 over 500 ms after a 30 ms offset. It then reverses and repeats
        // without end, so a full fade-out and fade-in takes about one second.
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(500); //You can manage the time of the blink with this parameter
        anim.setStartOffset(30);    //You can manage the blinking time with this parameter
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        holder.tvStatus.startAnimation(anim);
    }

}
