/*
 * Lists a staff member's class and subject allocations as coloured cards. Each card shows the
 * subject and a "standard-section" label. A tap opens the detail progress report, passing the ids
 * and the teacherWise value as intent extras. The tap also posts the whole allocation entry as a
 * sticky EventBus event, so a subscriber that registers after the new screen starts still receives
 * it.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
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

import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter that binds one card per allocation entry and opens the detail report for the card that
 * is tapped.
 */
public class StaffClassProgressReportAdapter extends RecyclerView.Adapter<StaffClassProgressReportAdapter.ViewHolder> {
    Activity activity;
    String teacherWise;
    /**
     * Colour resource ids for the cards, used in turn by row position.
     */
    List<Integer> colors;
    List<StaffAllocationResponse.ParametersBean> staffs = new ArrayList<>();

    /**
     * teacherWise is not read here; it is only forwarded to the detail screen when a card is
     * tapped.
     */
    public StaffClassProgressReportAdapter(Activity activity, List<Integer> colors, List<StaffAllocationResponse.ParametersBean> staffs, String teacherWise) {
        this.activity = activity;
        this.colors = colors;
        this.staffs = staffs;
        this.teacherWise = teacherWise;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_class_progressreport_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StaffAllocationResponse.ParametersBean params = staffs.get(position);
        holder.subjectTV.setText(params.getSubject_name());
        holder.classTV.setText(params.getStandard_description()+"-"+params.getSection_description());
        // Card colours repeat every six rows, for example position 7 uses colors.get(7 % 6) =
        // colors.get(1), so the list must hold at least six resource ids.
        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(position % 6)));

        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class label sent as an extra is built the same way as the one shown,
                // standard and section joined by a hyphen.
                activity.startActivity(new Intent(activity, StaffClassDetailProgressReportActivity.class)
                .putExtra("class_section",params.getStandard_description()+"-"+params.getSection_description())
                .putExtra("subject",params.getSubject_name())
                        .putExtra("subject_id",params.getSubject_id())
                        .putExtra("section_id",params.getSection_id())
                        .putExtra("class_id",params.getStandard_id())
                        .putExtra("teacherWise",teacherWise));
                Log.d("TW",teacherWise+"");
                // Sticky events are kept by EventBus after posting, so the detail screen can pick
                // up this entry when it registers even though it starts after the post.
                EventBus.getDefault().postSticky(params);
                Log.d("idsubjects",params.getSubject_id()+"");
                Log.d("idsections",params.getSection_id()+"");
            }
        });

    }

    @Override
    public int getItemCount() {
        // One card per allocation entry, so an empty list shows no cards.
        return staffs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Bound from the layout like the other views but not set in onBindViewHolder.
         */
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.class_TV)
        TextView classTV;
        @BindView(R.id.subject_TV)
        TextView subjectTV;
        @BindView(R.id.card_LL)
        CardView cardLL;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
