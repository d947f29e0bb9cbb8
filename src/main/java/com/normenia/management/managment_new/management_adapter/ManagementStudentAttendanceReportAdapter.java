/*
 * Renders one row per class in an attendance report. Each row shows the incharge's name and photo,
 * the class name, and either the strength, present, absent and leave counts or a not-punched
 * notice. The activity and the list are supplied once in the constructor, and rows read straight
 * from that list, so changes to it appear once the caller notifies the adapter.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.StudAttendanceReportData;
import com.normenia.global.GlideCircleTransform;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class ManagementStudentAttendanceReportAdapter extends RecyclerView.Adapter<ManagementStudentAttendanceReportAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, which is kept by reference and not
     * copied.
     */
    ArrayList<StudAttendanceReportData> classes = new ArrayList<>();
    Activity activity;

    public ManagementStudentAttendanceReportAdapter(Activity activity, ArrayList<StudAttendanceReportData> classes) {

        this.activity = activity;
        this.classes = classes;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_student_attendance_report_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        StudAttendanceReportData params = classes.get(position);

        // A null entry leaves the row's views untouched, so they keep whatever an earlier bind
        // set.
        if (params != null) {

            // Only a flag of exactly 1 shows the counts block, and any other value shows the
            // not-punched text instead. The opposite view is hidden each time, so recycled rows
            // stay consistent.
            if (params.getIs_punched() == 1) {
                holder.tvPunchedLL.setVisibility(View.VISIBLE);
                holder.notPunched.setVisibility(View.GONE);
            } else {
                holder.tvPunchedLL.setVisibility(View.GONE);
                holder.notPunched.setVisibility(View.VISIBLE);
            }

            holder.inchargeTv.setText(params.getStaff_name());
            holder.classSecTv.setText(params.getClass_name());
            // Appending each count to an empty string turns it into text before it is shown.
            holder.strengthTv.setText(params.getTotal_strength() + "");
            holder.presentTv.setText(params.getPresent() + "");
            holder.absentTv.setText(params.getAbsent() + "");
            holder.leaveTv.setText(params.getLeave() + "");

            // The raw image path is appended to the base URL and the image is cropped to a circle,
            // with a boy picture shown while it loads.
            Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url)+
                            params.getImage_path())
                    .bitmapTransform(new GlideCircleTransform(activity))
                    .placeholder(R.drawable.boypic)
                    .into(holder.teacherIMG);

            Log.d("stu_image", "" + params.getImage_path());


        }
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.not_punched)
        TextView notPunched;
        @BindView(R.id.tvPunched_LL)
        LinearLayout tvPunchedLL;
        @BindView(R.id.incharge_tv)
        TextView inchargeTv;
        @BindView(R.id.classSec_tv)
        TextView classSecTv;
        @BindView(R.id.strength_tv)
        TextView strengthTv;
        @BindView(R.id.present_tv)
        TextView presentTv;
        @BindView(R.id.absent_tv)
        TextView absentTv;
        @BindView(R.id.leave_tv)
        TextView leaveTv;
        @BindView(R.id.teacherIMG)
        ImageView teacherIMG;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
