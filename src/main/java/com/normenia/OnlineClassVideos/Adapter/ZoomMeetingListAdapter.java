/*
 * Lists students for an online class video with their name, admission number, photo and attendance
 * label. A "Joined at" time is shown only when the student both attended and joined from Zoom.
 * Tapping a row opens a dialog with four attendance choices. Each choice passes the student id,
 * the video id, the chosen label, the open dialog, the row's attendance TextView, the student and
 * the row position to the hosting activity's AddZoomAttendance. The activity is typed as the
 * concrete host so that this call can be made, and it also supplies the resources for colours and
 * the Glide context.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.api.response.ZoomStudentListResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

/**
 * The list is only read here, so getItemCount and every bind depend on it staying the same as the
 * rows shown.
 */
public class ZoomMeetingListAdapter extends RecyclerView.Adapter<ZoomMeetingListAdapter.ViewHolder> {
    List<ZoomStudentListResponse.ParametersBean>parameters;
    AssignmentAndSubjectiveStudentListActivity activity;
    public ZoomMeetingListAdapter(List<ZoomStudentListResponse.ParametersBean>parameters, AssignmentAndSubjectiveStudentListActivity activity) {
        this.parameters = parameters;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ZoomMeetingListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ZoomMeetingListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_submitted_student_adapter,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ZoomMeetingListAdapter.ViewHolder holder, int position) {

        // Rows are reused, so every view whose state depends on the student is set again on each
        // bind, including the tick, which is always hidden.
        holder.green_tick.setVisibility(View.GONE);
        holder.name_tv.setText(parameters.get(position).getFirst_name());
       holder.rollno_tv.setText(parameters.get(position).getAdmission_number());


        // Both flags must equal "1" for the join time to show; otherwise joinTv is hidden in
        // either else branch so a reused row never keeps an old time. A null flag throws here
        // because equals is called on it.
        if(parameters.get(position).getIs_attend().equals("1"))
        { if(parameters.get(position).getJoined_from_zoom().equals("1"))
        {  holder.joinTv.setTextColor(activity.getResources().getColor(R.color.white));
            // The join date is formatted by MyFunctions.NewdateFormatterConvert before "Joined at
            // " is put in front of it.
            holder.joinTv.setText("Joined at "+ MyFunctions.NewdateFormatterConvert(parameters.get(position).getJoined_date()));
            holder.joinTv.setVisibility(View.VISIBLE);
        }
        else
            holder.joinTv.setVisibility(View.GONE);
        }
        else
            holder.joinTv.setVisibility(View.GONE);


        // Loads the student photo as a bitmap, centre-cropped, with boypic shown until it arrives.
        Glide.with(activity)
                .load(parameters.get(position).getImage_path())
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.boypic)
                .into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wraps the loaded bitmap in a circular drawable so the photo is shown
                        // round instead of square.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
                    }
                });



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean and position are fixed when the row is bound, and the dialog is handed
                // the row's attendance TextView.
                showDialog(parameters.get(position),holder.attendance_tv,position);
            }
        });

        holder.attendance_tv.setVisibility(View.VISIBLE);
        // The label text is shown as sent, and its colour is chosen below.
        holder.attendance_tv.setText(parameters.get(position).getLeave_type());

        // "Present" is green, "Absent" red and "Leave" blue. Any other text, such as
        // "Present(Online)", falls to the last branch and is yellow. A null label throws at the
        // first equals.
        if (parameters.get(position).getLeave_type().equals("Present"))
        {
            holder.attendance_tv.setTextColor(activity.getResources().getColor(R.color.green));
        }
        else
        if (parameters.get(position).getLeave_type().equals("Absent"))
        {
            holder.attendance_tv.setTextColor(activity.getResources().getColor(R.color.red));
        }else
        if (parameters.get(position).getLeave_type().equals("Leave"))
        {
            holder.attendance_tv.setTextColor(activity.getResources().getColor(R.color.blue));
        }
    else
        holder.attendance_tv.setTextColor(activity.getResources().getColor(R.color.earning_yellow));

    }


    @Override
    public int getItemCount() {
        // One row per student, so an empty list shows nothing.
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView inboxStudent_Img,green_tick;
        TextView name_tv, attendance_tv, rollno_tv,joinTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            green_tick=itemView.findViewById(R.id.green_tick);
            inboxStudent_Img=itemView.findViewById(R.id.inboxStudent_Img);
            name_tv=itemView.findViewById(R.id.name_tv);
            rollno_tv=itemView.findViewById(R.id.rollno_tv);
            joinTv=itemView.findViewById(R.id.joinTv);
            attendance_tv=itemView.findViewById(R.id.attendance_tv);
        }

    }



    /**
     * Builds a new attendance dialog on each tap. All four choices call AddZoomAttendance with the
     * same "4" and ids and differ only in the label string. The dialog is not closed here; it is
     * handed to the activity together with the other values.
     */
    public void showDialog(ZoomStudentListResponse.ParametersBean parametersBean, TextView attendance_tv, int position) {

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_take_attendance);
        // Full width with height fitted to content; the transparent background below lets the
        // layout's own background show instead of the default window frame.
        dialog.getWindow().setLayout
                (WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);// here you can adjust size of screen as per you want
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


        LinearLayout lay_present = dialog.findViewById(R.id.lay_present);
        LinearLayout lay_absent = dialog.findViewById(R.id.lay_absent);
        LinearLayout lay_leave = dialog.findViewById(R.id.lay_leave);
        LinearLayout Lay_present_online = dialog.findViewById(R.id.Lay_present_online);

        // The online-present choice is made visible, so all four choices can be picked in this
        // dialog.
        Lay_present_online.setVisibility(View.VISIBLE);


        Lay_present_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the student as "Present(Online)".
                activity.AddZoomAttendance(String.valueOf(parametersBean.getStudent_id()),"4",parametersBean.getVideo_id(),"Present(Online)",dialog,attendance_tv,parametersBean,position);
            }
        });

        lay_present.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.AddZoomAttendance(String.valueOf(parametersBean.getStudent_id()),"4",parametersBean.getVideo_id(),"Present",dialog,attendance_tv,parametersBean,position);
            }
        });

        lay_absent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.AddZoomAttendance(String.valueOf(parametersBean.getStudent_id()),"4",parametersBean.getVideo_id(),"Absent",dialog,attendance_tv,parametersBean,position);

            }
        });

        lay_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.AddZoomAttendance(String.valueOf(parametersBean.getStudent_id()),"4",parametersBean.getVideo_id(),"Leave",dialog,attendance_tv,parametersBean,position);
            }
        });

        // setCancelable(true) means a back press or an outside tap dismisses the dialog without
        // any attendance call.
        dialog.show();

    }
}
