/*
 * Lists ten class cards for the progress report screens, each with a coloured strip, and opens a
 * report activity when a card is tapped. The row count is fixed, so colors only supplies strip
 * colours and is cycled rather than read one entry per row. teacherWiseAdmin decides which
 * activity a tap opens.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.management.managment_new.ManagementClassTeacherWiseReportActivity;
import com.normenia.staff.staff_new.StaffClassDetailProgressReportActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ManagementProgressClassInchargeAdapter extends RecyclerView.Adapter<ManagementProgressClassInchargeAdapter.ViewHolder> {
    Activity activity;
    List<Integer> colors;
String teacherWiseAdmin;
    public ManagementProgressClassInchargeAdapter(Activity activity, List<Integer> colors,String teacherWiseAdmin) {
        this.activity = activity;
        this.colors = colors;
        this.teacherWiseAdmin=teacherWiseAdmin;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R
                .layout.management_progress_classincharge_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // colors holds colour resource ids and must have at least six entries. The index wraps
        // every six rows, so position 7 uses colors.get(1).
        holder.layColor.setBackgroundColor(activity.getResources().getColor(colors.get(position%6)));
        holder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null teacherWiseAdmin opens the class detail report with that value as the
                // "admin_teacher_wise" extra. A null value opens the teacher-wise report with no
                // extras.
                if (teacherWiseAdmin!=null && teacherWiseAdmin.equalsIgnoreCase(teacherWiseAdmin)){
                    activity.startActivity(new Intent(activity, StaffClassDetailProgressReportActivity.class)
                            .putExtra("admin_teacher_wise",teacherWiseAdmin));
                }else {
                    activity.startActivity(new Intent(activity, ManagementClassTeacherWiseReportActivity.class));

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten rows, whatever the size of colors.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_color)
        LinearLayout layColor;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
