/*
 * Shows a homework report per staff member, with name, photo and four homework counts, and
 * supports a name search. The adapter displays the list passed in and keeps its own copy of the
 * starting rows. filter empties the displayed list, refills it from that copy, then asks the
 * RecyclerView to redraw.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.HomeworkReportData;
import com.normenia.global.GlideCircleTransform;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ManagementHomeWorkReportAdapter extends RecyclerView.Adapter<ManagementHomeWorkReportAdapter.ViewHolder> {

    Activity activity;
    ArrayList<HomeworkReportData>homeworks = null;
    /**
     * Snapshot of all rows taken at construction. filter always rebuilds from it, so rows added to
     * the displayed list later are lost on the next filter.
     */
    List<HomeworkReportData>originalHomeworks = new ArrayList<>();

    public ManagementHomeWorkReportAdapter(Activity activity, ArrayList<HomeworkReportData> homeworks) {
        this.activity=activity;
        // The caller's list itself is kept, not copied, so filter changes the list the caller
        // holds.
        this.homeworks=homeworks;
        originalHomeworks = new ArrayList<>();
        originalHomeworks.addAll(homeworks);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_homework_report_adapter,parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        HomeworkReportData param = homeworks.get(position);
        holder.inchargeTv.setText(param.getStaff_name());
        // Each count is turned into text with String.valueOf, because setText with a bare int
        // would be read as a string resource id.
        holder.notAssignedTv.setText(String.valueOf(param.getNo_homweork_count()));
        holder.assignedTv.setText(String.valueOf(param.getPunched_hw_count()));
        holder.totalTv.setText(String.valueOf(param.getTotal_hw_count()));
        holder.notPunchedTV.setText(String.valueOf(param.getNot_punched_hw_count()));
        // Glide loads the photo from image_base_url plus the staff image path and crops it to a
        // circle with GlideCircleTransform. It shows boypic while loading.
        Glide.with(activity)
                .load(activity.getString(R.string.image_base_url) + param.getImage_path())
                .bitmapTransform(new GlideCircleTransform(activity))
                .placeholder(R.drawable.boypic)
                .into(holder.staffImg);


    }

    @Override
    public int getItemCount() {
        return homeworks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.incharge_tv)
        TextView inchargeTv;
        @BindView(R.id.total_tv)
        TextView totalTv;
        @BindView(R.id.assigned_tv)
        TextView assignedTv;
        @BindView(R.id.notAssigned_tv)
        TextView notAssignedTv;
        @BindView(R.id.notPunched_TV)
        TextView notPunchedTV;
        @BindView(R.id.staff_img)
        ImageView staffImg;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Matches the query as a substring of the staff name, ignoring case in the default locale. For
     * example, the query "AN" becomes "an" and keeps a row named Joan. An empty query restores
     * every original row.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        homeworks.clear();
        if (charText.length() == 0){
            homeworks.addAll(originalHomeworks);
        }
        else
        {
            for (HomeworkReportData wp : originalHomeworks)
            {
                if (wp.getStaff_name().toLowerCase(Locale.getDefault()).contains(charText))
                {
                    homeworks.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

}
