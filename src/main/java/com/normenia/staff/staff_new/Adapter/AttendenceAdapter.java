/*
 * Shows one row per entry of attendanceList and lets staff change each student's attendance marks.
 * onBindViewHolder reads the mode string viewAttendance. With "1" it only displays name, photo,
 * roll number and the two status icons; with "2" it also puts click listeners on both icons that
 * open showDialog. The dialog writes the chosen status back into the shared attendanceList entry
 * (and, for the two present choices, into attendance_present_type_list), updates the icon in place
 * and hands both lists to TakeAttendenceActivity.getInstance(). Binding and dialog use one
 * code-to-icon mapping: "1" present_back, "0" abscent_back, "2" icn_leaveee, "3" p.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.OnlineClassVideos.ModalData.PresentTypeData;
import com.normenia.data.AttendanceData;
import com.normenia.global.GlideCircleTransform;
import com.normenia.staff.staff_new.TakeAttendenceActivity;
import com.garladex.futuristicschools.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AttendenceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Session selectors for showDialog. Clicks on img_fn pass FN and clicks on img_an pass AN, and
     * the dialog compares against them to decide whether to update the getForenoon/img_fn side or
     * the getAfternoon/img_an side.
     */
    int FN = 1;
    int AN = 2;
    ArrayList<String> afternoon_attendance;
    ArrayList<String>  forenoon_attendance;
    ArrayList<String> student_names;
    Context context;
    Boolean isCollege;
    ArrayList<String> section_id;
    ArrayList<String> section_description;
    ArrayList<String> subject_names;
    ArrayList<String> image_path;
    ArrayList<String> standard_id;
    ArrayList<String> student_id;
    String viewAttendance;
    ArrayList<String> standard_description;
    /**
     * Indexed by the same position as attendanceList in showDialog, so it must have at least as
     * many entries as attendanceList for the present choices to work.
     */
    List<PresentTypeData> attendance_present_type_list;
    /**
     * Drives the row count and all row content; each dialog choice mutates the entry at the
     * clicked position.
     */
    List<AttendanceData> attendanceList;
    ArrayList<String> subject_id = new ArrayList<>();

    /**
     * All lists are kept by reference, so changes made in showDialog are visible to any caller
     * holding the same list objects.
     */
    public AttendenceAdapter(Context context, ArrayList<String> student_names, ArrayList<String> forenoon_attendance,
                             ArrayList<String> afternoon_attendance, List<AttendanceData> attendanceList, Boolean isCollege,
                             String viewAttendance, ArrayList<String> image_path, List<PresentTypeData> attendance_present_type_list){
        this.context = context;
        this.afternoon_attendance = afternoon_attendance;
        this.forenoon_attendance = forenoon_attendance;
        this.student_names = student_names;
        this.attendanceList = attendanceList;
        this.isCollege =  isCollege;
        this.image_path = image_path;
        this.viewAttendance= viewAttendance;
        this.attendance_present_type_list = attendance_present_type_list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.staff_attendence_item, viewGroup, false);
        return new AttendanceViewHolder(view);
    }

    class AttendanceViewHolder extends RecyclerView.ViewHolder{

        ImageView img_fn;
        ImageView img_an;
        TextView studentName;
        TextView rollnoTv;
        ImageView studentImg;
        @BindView(R.id.fn)
        TextView fn;
        @BindView(R.id.sn)
        TextView sn;
        @BindView(R.id.an)
        TextView an;
        @BindView(R.id.PresentOnlineTv)
        TextView PresentOnlineTv;
        LinearLayout headerLL;

        public AttendanceViewHolder(View v) {
            super(v);
            // Fills sn, fn, an and PresentOnlineTv through the matching ViewBinding; an id missing
            // from staff_attendence_item throws here.
            ButterKnife.bind(this,v);
            img_fn = v.findViewById(R.id.img_fn);
            img_an = v.findViewById(R.id.img_an);
            studentName = v.findViewById(R.id.studentName);
            fn = v.findViewById(R.id.fn);
            an = v.findViewById(R.id.an);
            rollnoTv = v.findViewById(R.id.rollno_tv);
            studentImg = v.findViewById(R.id.studentIMG);
            headerLL = v.findViewById(R.id.header_LL);
            PresentOnlineTv = v.findViewById(R.id.PresentOnlineTv);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        AttendanceViewHolder holder = (AttendanceViewHolder) viewHolder;

        holder.sn.setText("S N.");
        // Only the first row shows the header; setting GONE explicitly on every other row keeps a
        // bound holder from keeping a visible header.
        if(i==0){
            holder.headerLL.setVisibility(View.VISIBLE);
        } else {
            holder.headerLL.setVisibility(View.GONE);
        }

        Log.d("isCollege",""+isCollege);
        Log.d("onBindViewHolder", "" + attendance_present_type_list.size());
        Log.d("afternoon_attendance",new Gson().toJson(afternoon_attendance));
        Log.d("forenoon_attendance",new Gson().toJson(forenoon_attendance));
        Log.d("attendance",new Gson().toJson(attendanceList));

        // Mode "1" is display only with no click listeners. A mode other than "1" or "2" sets only
        // the header and the sn label.
        if (viewAttendance.equals("1")) {
            try {
                ((AttendanceViewHolder) viewHolder).studentName.setText(attendanceList.get(i).getFirst_name());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The URL is image_base_url followed by the trimmed path with spaces encoded, e.g. "
            // photos/a b.jpg " becomes "photos/a%20b.jpg" after the base; a null path leaves the
            // layout's own image.
            if (attendanceList.get(i).getImage_path() != null) {
                Glide.with(context).load(context.getString(R.string.image_base_url) + "" + attendanceList.get(i).getImage_path().trim().replace(" ", "%20")).bitmapTransform(new GlideCircleTransform(context)).placeholder(R.drawable.boypic).into(holder.studentImg);
                Log.d("attendanceStudentImages", context.getString(R.string.image_base_url) + attendanceList.get(i).getImage_path().trim().replace(" ", "%20"));
            }
            // The roll number is the list position plus one (position 0 shows "1"), not a value
            // read from the record.
            holder.rollnoTv.setText( ""+(i + 1));
            // A status other than "0" to "3" leaves the icon as the layout or an earlier bind left
            // it.
            if (attendanceList.get(i).getForenoon().equals("1")) {
                holder.img_fn.setImageResource(R.drawable.present_back);
            } else if(attendanceList.get(i).getForenoon().equals("0")) {
                holder.img_fn.setImageResource(R.drawable.abscent_back);
            } else if(attendanceList.get(i).getForenoon().equals("2")){
                holder.img_fn.setImageResource(R.drawable.icn_leaveee);
            } else if(attendanceList.get(i).getForenoon().equals("3")){
                holder.img_fn.setImageResource(R.drawable.p);
            }

            if (attendanceList.get(i).getAfternoon().equals("1")) {
                holder.img_an.setImageResource(R.drawable.present_back);
            } else if(attendanceList.get(i).getAfternoon().equals("0")) {
                holder.img_an.setImageResource(R.drawable.abscent_back);
            } else if(attendanceList.get(i).getAfternoon().equals("2")){
                holder.img_an.setImageResource(R.drawable.icn_leaveee);
            } else if(attendanceList.get(i).getAfternoon().equals("3")){
                holder.img_an.setImageResource(R.drawable.p);
            }
        } else if(viewAttendance.equals("2")){
            // For colleges the afternoon icon and its label are hidden, so only the img_fn side
            // can be clicked.
            if(isCollege){
                holder.img_an.setVisibility(View.INVISIBLE);
                holder.an.setVisibility(View.INVISIBLE);
            }

            // The listeners capture both this holder and position i. Because getItemViewType gives
            // each position its own type, the holder is only ever rebound at that same position.
            holder.img_fn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(viewHolder, FN,i);
                }
            });
            holder.img_an.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog(viewHolder, AN,i);
                }
            });

            holder.studentName.setText(attendanceList.get(i).getFirst_name());
            if (attendanceList.get(i).getImage_path() != null) {
                Glide.with(context).load(context.getString(R.string.image_base_url) + "" + attendanceList.get(i).getImage_path().trim().replace(" ", "%20")).bitmapTransform(new GlideCircleTransform(context)).placeholder(R.drawable.boypic).into(holder.studentImg);
            }
            holder.rollnoTv.setText( ""+(i + 1));
            // Any exception while mapping the status, such as a null getForenoon value, is printed
            // and the icons not yet set keep their previous image.
            try {
                if (attendanceList.get(i).getForenoon().equals("1")) {
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.present_back);
                } else if(attendanceList.get(i).getForenoon().equals("0")) {
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.abscent_back);
                } else if(attendanceList.get(i).getForenoon().equals("3")){
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.p);
                } else if(attendanceList.get(i).getForenoon().equals("2")){
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.icn_leaveee);
                }

                if (attendanceList.get(i).getAfternoon().equals("1")) {
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.present_back);
                } else if(attendanceList.get(i).getAfternoon().equals("0")) {
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.abscent_back);
                } else if(attendanceList.get(i).getAfternoon().equals("2")){
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.icn_leaveee);
                }
                else if(attendanceList.get(i).getAfternoon().equals("3")){
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.p);
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens a title-less, full-width dialog with four choices. Each choice updates the record at
     * position for the given session, changes the matching icon on the holder, passes both lists
     * to the activity and closes the dialog. A session equal to neither FN nor AN changes nothing
     * but still passes the lists and closes.
     */
    public void showDialog(@NonNull RecyclerView.ViewHolder viewHolder, int session, final int position){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_take_attendance);
        // getWindow is used only after setContentView; the window is made full width, and its
        // transparent background lets the layout's own shape show.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayout presentLayout =  dialog.findViewById(R.id.lay_present);
        LinearLayout absentLayout =  dialog.findViewById(R.id.lay_absent);
        LinearLayout leaveLayout =  dialog.findViewById(R.id.lay_leave);
        LinearLayout PresentOnline =  dialog.findViewById(R.id.Lay_present_online);

        // The online-present choice is hidden by default in the layout and is shown on every call
        // here.
        PresentOnline.setVisibility(View.VISIBLE);
        // Present writes code "1" and the label "Present" into both attendanceList and
        // attendance_present_type_list.
        presentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(session==FN){
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.present_back);
                    attendanceList.get(position).setForenoon("1");
                    attendanceList.get(position).setFn_present_type("Present");
                    attendance_present_type_list.get(position).setFn_present_type("Present");
                }
                else if(session==AN){
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.present_back);
                    attendanceList.get(position).setAfternoon("1");
                    attendanceList.get(position).setAn_present_type("Present");
                    attendance_present_type_list.get(position).setAn_present_type("Present");
                }

                // The lists are passed on only after they were changed, so the activity receives
                // the new status; dismissal comes last.
                TakeAttendenceActivity.getInstance().PresentType(attendance_present_type_list,attendanceList);
                dialog.dismiss();
            }
        });

        // Online present writes code "3" and the label "Present(Online)" into both lists, matching
        // the p icon used when binding.
        PresentOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(session==FN){
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.p);
                    attendanceList.get(position).setForenoon("3");
                    attendanceList.get(position).setFn_present_type("Present(Online)");
                    attendance_present_type_list.get(position).setFn_present_type("Present(Online)");
                }
                else if(session==AN){
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.p);
                    attendanceList.get(position).setAfternoon("3");
                    attendanceList.get(position).setAn_present_type("Present(Online)");
                    attendance_present_type_list.get(position).setAn_present_type("Present(Online)");
                }

                TakeAttendenceActivity.getInstance().PresentType(attendance_present_type_list,attendanceList);
                dialog.dismiss();
            }
        });

        // Absent writes code "0" and the label "absent" into the attendanceList entry only.
        absentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(session==FN){
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.abscent_back);
                    attendanceList.get(position).setForenoon("0");
                    attendanceList.get(position).setFn_present_type("absent");
                }
                else if(session==AN){
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.abscent_back);
                    attendanceList.get(position).setAfternoon("0");
                    attendanceList.get(position).setAn_present_type("absent");
                }

                TakeAttendenceActivity.getInstance().PresentType(attendance_present_type_list,attendanceList);
                dialog.dismiss();
            }
        });
        // Leave writes code "2" and the label "leave" into the attendanceList entry only, matching
        // icn_leaveee.
        leaveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(session==FN){
                    ((AttendanceViewHolder) viewHolder).img_fn.setImageResource(R.drawable.icn_leaveee);
                    attendanceList.get(position).setForenoon("2");
                    attendanceList.get(position).setFn_present_type("leave");
                }
                else if(session==AN){
                    ((AttendanceViewHolder) viewHolder).img_an.setImageResource(R.drawable.icn_leaveee);
                    attendanceList.get(position).setAfternoon("2");
                    attendanceList.get(position).setAn_present_type("leave");
                }

                TakeAttendenceActivity.getInstance().PresentType(attendance_present_type_list,attendanceList);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only recycled back
     * to the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null attendanceList yields zero rows instead of an exception.
        try {
            return attendanceList == null ? 0 : attendanceList.size();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
}
