/*
 * Lists staff attendance: each row shows a circular photo, a one-based serial, the name and two
 * status icons. The icons are picked from the strings returned by getFn_status and getAn_status.
 * onCreateViewHolder inflates the row, ViewHolder binds its views through ButterKnife, and
 * onBindViewHolder fills them from the list element at that position. The list is read in place,
 * so later changes need a notify call on the adapter.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.StaffAttendanceData;
import com.normenia.global.GlideCircleTransform;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class ManagementStaffAttendanceReportAdapter extends RecyclerView.Adapter<ManagementStaffAttendanceReportAdapter.ViewHolder> {
    Activity activity;
    /**
     * Held by reference; its size is the item count and it must not be null.
     */
    ArrayList<StaffAttendanceData> staffs;
    public ManagementStaffAttendanceReportAdapter(Activity activity, ArrayList<StaffAttendanceData> staffs) {
        this.activity=activity;
        this.staffs=staffs;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_staff_attendance_report_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StaffAttendanceData staff = staffs.get(position);
        holder.staffNameTv.setText(staff.getName());
        // The URL is the image_base_url string resource followed directly by the stored path, so
        // any separator must be in one of them. Glide crops the image to a circle and shows boypic
        // while it loads.
        Glide.with(activity).load(activity.getString(R.string.image_base_url)+staff.getImage_path())
                .bitmapTransform(new GlideCircleTransform(activity))
                .placeholder(R.drawable.boypic)
                .into(holder.staffIMG);
        // Appending "" lets a missing image path be logged as "null" without throwing.
        Log.d("staffImg",staff.getImage_path()+"");
        // The serial is from position, so the first row reads "1" whatever getStaff_id returns.
        holder.rollNoTv.setText((position+1)+"");
        Log.d("ROlLLLL",staff.getStaff_id()+"");
        // equals is case-sensitive, so "Absent", "Leave" and "On Duty" each get their own icon,
        // while "absent", any other string or null falls back to present_back. Every path sets an
        // image so a recycled row never keeps the previous staff member's icon.
        if (staff.getFn_status()!=null) {
            if (staff.getFn_status().equals("Absent")) {
                holder.imgFnP.setImageResource(R.drawable.abscent_back);
            } else if (staff.getFn_status().equals("Leave")) {
                holder.imgFnP.setImageResource(R.drawable.icn_leaveee);
            } else if (staff.getFn_status().equals("On Duty")) {
                holder.imgFnP.setImageResource(R.drawable.ic_od);
            } else {
                holder.imgFnP.setImageResource(R.drawable.present_back);
            }
        }else{
            holder.imgFnP.setImageResource(R.drawable.present_back);
        }
        Log.d("presentAN-->",staff.getAn_status()+"");
        Log.d("presentFN-->",staff.getFn_status()+"");
        // Same mapping as above, applied to getAn_status and shown in imgAnA; for example an An
        // status of "Leave" with an Fn status of null shows icn_leaveee here and present_back
        // above.
        if (staff.getAn_status()!=null) {
            if (staff.getAn_status().equals("Absent")) {
                holder.imgAnA.setImageResource(R.drawable.abscent_back);
            } else if (staff.getAn_status().equals("Leave")) {
                holder.imgAnA.setImageResource(R.drawable.icn_leaveee);
            } else if (staff.getAn_status().equals("On Duty")) {
                holder.imgAnA.setImageResource(R.drawable.ic_od);
            } else {
                holder.imgAnA.setImageResource(R.drawable.present_back);
            }
        }else{
            holder.imgAnA.setImageResource(R.drawable.present_back);

        }
    }

    @Override
    public int getItemCount() {
        return staffs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.staffIMG)
        ImageView staffIMG;
        @BindView(R.id.rollNo_tv)
        TextView rollNoTv;
        @BindView(R.id.staffName_tv)
        TextView staffNameTv;
        @BindView(R.id.img_fn_p)
        ImageView imgFnP;
        @BindView(R.id.img_an_a)
        ImageView imgAnA;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five @BindView fields from itemView so onBindViewHolder can use them.
            ButterKnife.bind(this,itemView);
        }
    }
}
