/*
 * Lists students with name, roll number and photo, and lets the user toggle a selection tick on
 * each. Selection lives in each StudentList item's is_selected flag, so the tick survives row
 * recycling. A tap flips that flag and reports the position and new state to the
 * StudentIdListener. It also moves the activity's sentCount up or down by one and shows the result
 * in the activity's static headInboxNoTV view.
 */
package com.normenia.staff.staff_new.Adapter;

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
import com.normenia.global.GlideCircleTransform;
import com.normenia.management.managment_new.StudentIdListener;
import com.normenia.staff.staff_new.StaffInboxStudentListActivity;
import com.normenia.staff.staff_new.StudentList;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class InboxStudentListAdapter extends RecyclerView.Adapter<InboxStudentListAdapter.ViewHolder> {

    StaffInboxStudentListActivity activity;
    ArrayList<String> category_name = new ArrayList<>();
    ArrayList<String> category_id;
    ArrayList<String> section_id;
    ArrayList<String> standard_id;
    ArrayList<String> section_description;
    ArrayList<String> standard_description;
    ArrayList<String> student_name;
    ArrayList<String> student_id;
    ArrayList<String> image_path;
    List<StudentList> studentList;
    int lastClickedPosition = -1;
    /**
     * Receives the position and new selected state after every tap.
     */
    StudentIdListener studentIdListener;

    public InboxStudentListAdapter(StaffInboxStudentListActivity activity, ArrayList<String> student_name,ArrayList<String> student_id,ArrayList<String> image_path,List<StudentList> studentList,StudentIdListener studentIdListener) {
        this.activity = activity;
        this.student_name = student_name;
        this.student_id = student_id;
        this.studentList = studentList;
        this.image_path = image_path;
        this.studentIdListener = studentIdListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.staff_inbox_student_list_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.nameTv.setText(studentList.get(position).getStudnetName());
        holder.rollnoTv.setText(studentList.get(position).getStudentrollNo());
        // These logs read element 0, not the bound position; the list is non-empty whenever a row
        // binds.
        Log.d("studentsrolll",""+studentList.get(0).getStudentrollNo());
        // The image path is trimmed and its spaces become %20 before it is appended to the base
        // URL, e.g. " my pic.jpg " becomes "my%20pic.jpg"; getImage_path must not return null,
        // since trim is called on it.
        Log.d("studentInbox_IMG",activity.getResources().getString(R.string.image_base_url)+studentList.get(position).getImage_path().trim().replace(" ", "%20"));
        Glide.with(activity)
                .load(activity.getResources().getString(R.string.image_base_url)+studentList.get(position).getImage_path().trim().replace(" ", "%20"))
                .bitmapTransform(new GlideCircleTransform(activity))
                .placeholder(R.drawable.boypic)
                .into(holder.inboxStudentImg);
        Log.d("studentsImgggg",""+studentList.get(0).getStudent_pic());
        // The tick is set from the model on every bind, so a recycled row never shows a previous
        // student's state.
        if (studentList.get(position).is_selected()){
            holder.greenTick.setVisibility(View.VISIBLE);
        }else{
            holder.greenTick.setVisibility(View.INVISIBLE);
        }

        holder.studentLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. The model flag, not the tick view,
                // decides which way the toggle goes, and after either branch notifyDataSetChanged
                // rebinds every row.
                if (studentList.get(position).is_selected()) {
                    holder.greenTick.setVisibility(View.INVISIBLE);
                    studentList.get(position).setIs_selected(false);
                    studentIdListener.studentSelect(position,false);
                    // sentCount goes down by one on deselect and up by one on select, e.g. 3
                    // becomes 4 when an unticked student is tapped, and the new value is written
                    // to the header text view.
                    activity.sentCount = activity.sentCount-1;
                    Log.d("remove-array","onClick:remove->"+activity.sentCount);
                    StaffInboxStudentListActivity.headInboxNoTV.setText(""+activity.sentCount);


                } else {
                    activity.sentCount = activity.sentCount+1;
                    Log.d("add-array","onClick:added->"+activity.sentCount);
                    StaffInboxStudentListActivity.headInboxNoTV.setText(""+activity.sentCount);

                    holder.greenTick.setVisibility(View.VISIBLE);
                    studentList.get(position).setIs_selected(true);
                    studentIdListener.studentSelect(position,true);


                }notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        // studentList must be non-null before the RecyclerView asks for the count.
        return studentList.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.student_LL)
        LinearLayout studentLL;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.rollno_tv)
        TextView rollnoTv;
        @BindView(R.id.green_tick)
        ImageView greenTick;
        @BindView(R.id.inboxStudent_Img)
        ImageView inboxStudentImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills all five fields from the row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
