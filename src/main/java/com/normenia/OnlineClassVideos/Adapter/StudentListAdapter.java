/*
 * Shows each student returned for an assignment or test as a row with first name, admission
 * number, a circular photo and a status icon, and opens the submission screen for answered rows.
 * The constructor stores the list together with the assignment details (title, description,
 * chapter, part, class, posted date, subject, topic). Those details are only forwarded as Intent
 * extras when a row is tapped. bindData replaces the list with a copy and redraws, and
 * getItemCount and onBindViewHolder read whichever list is current. The type string picks the
 * branch in onBindViewHolder: the two test types skip the status logic, "absent" reflects
 * is_viewed, and every other type reflects is_answered and is_evaluated.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.OnlineClassVideos.SubmitAssignmentAndSubjectiveActivity;
import com.normenia.api.response.GetSubmitttedStudentListResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields are package-visible and set once in the constructor, except parameters, which bindData
 * replaces.
 */
public class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {

    AssignmentAndSubjectiveStudentListActivity activity;
    String part, classes, postedDate, subject, topic, type, title, description;
    String chapter_name;
    /**
     * Row source for every callback; it must be non-null before the RecyclerView calls
     * getItemCount, which calls size() on it directly.
     */
    List<GetSubmitttedStudentListResponse.ParametersBean> parameters;

    public StudentListAdapter(AssignmentAndSubjectiveStudentListActivity activity, String type, List<GetSubmitttedStudentListResponse.ParametersBean> parameters, String title, String description, String chapter_name, String part, String classes, String postedDate, String subject, String topic) {
        this.activity = activity;
        this.type = type;
        this.parameters = parameters;
        this.title = title;
        this.description = description;
        this.chapter_name = chapter_name;
        this.part = part;
        this.classes = classes;
        this.postedDate = postedDate;
        this.subject = subject;
        this.topic = topic;
    }

    /**
     * Copies list into a fresh ArrayList instead of keeping the caller's reference, so later
     * changes the caller makes to list don't reach the rows until bindData runs again. A null list
     * throws from addAll. notifyDataSetChanged then rebinds every visible row.
     */
    public void bindData(List<GetSubmitttedStudentListResponse.ParametersBean> list) {
        parameters = new ArrayList<>();
        parameters.addAll(list);
        Log.d("bindData", "yes");
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StudentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new StudentListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_submitted_student_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudentListAdapter.ViewHolder holder, final int position) {

        holder.name_tv.setText(parameters.get(position).getFirst_name());
        holder.rollno_tv.setText(parameters.get(position).getAdmission_number());

        // Both test types fall straight through to the photo and joinTv steps, with no status icon
        // change and no click listener set here.
        if (type.equals("online_test_completed") || type.equals("online_test")) {

        } else {
            // Absent rows only show whether the student viewed the item: "1" gives the green tick
            // and any other value the neutral icon. No click listener is set in this branch.
            if (type.equals("absent")) {

                if (parameters.get(position).getIs_viewed().equals("1")) {
                    holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));
                } else {
                    holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.online_interface));
                }
            } else if (parameters.get(position).getIs_answered().equals("1") && parameters.get(position).getIs_evaluated().equals("1")) {

                // Answered and evaluated rows open SubmitAssignmentAndSubjectiveActivity with the
                // stored details plus this row's assignment_id and student_id, the latter as a
                // String. This test must come before the answered-only one because both need
                // is_answered "1"; evaluated rows therefore get the blue tick instead of the green
                // one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // For mcq the listener is still attached but the tap does nothing.
                        if (!type.equals("mcq"))
                            activity.startActivity(new Intent(activity, SubmitAssignmentAndSubjectiveActivity.class)
                                    .putExtra("type", type)
                                    .putExtra("ChapterName", chapter_name)
                                    .putExtra("part", part)
                                    .putExtra("class", classes)
                                    .putExtra("postedDate", postedDate)
                                    .putExtra("subject", subject)
                                    .putExtra("topic", topic)
                                    .putExtra("title", title)
                                    .putExtra("description", description)
                                    .putExtra("assignment_id", parameters.get(position).getAssignment_id())
                                    .putExtra("user_id", String.valueOf(parameters.get(position).getStudent_id())));


                    }
                });
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.blue_tick));
            } else if (parameters.get(position).getIs_answered().equals("1")) {

                // Answered but not yet evaluated: same navigation as the branch above, marked with
                // the green tick.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (!type.equals("mcq"))
                            activity.startActivity(new Intent(activity, SubmitAssignmentAndSubjectiveActivity.class)
                                    .putExtra("type", type)
                                    .putExtra("ChapterName", chapter_name)
                                    .putExtra("part", part)
                                    .putExtra("class", classes)
                                    .putExtra("postedDate", postedDate)
                                    .putExtra("subject", subject)
                                    .putExtra("topic", topic)
                                    .putExtra("title", title)
                                    .putExtra("description", description)
                                    .putExtra("assignment_id", parameters.get(position).getAssignment_id())
                                    .putExtra("user_id", String.valueOf(parameters.get(position).getStudent_id())));


                    }
                });
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));
            } else if (parameters.get(position).getIs_answered().equals("0")) {
                // Unanswered rows only show a short toast when tapped. An is_answered value other
                // than "0" or "1" matches no branch and leaves the icon and listener unchanged.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(activity, "Not yet Submitted", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.online_interface));
            }
        }

        // Loads image_path as a center-cropped bitmap, showing boypic until it arrives. The
        // overridden setResource wraps the bitmap in a RoundedBitmapDrawable set circular, so the
        // photo appears as a circle instead of a square.
        Glide.with(activity).load(parameters.get(position).getImage_path()).asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
            }
        });

        // joinTv from the shared row layout is hidden on every bind.
        holder.joinTv.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }


    /**
     * Looks up the five row views once per inflated row so that onBindViewHolder doesn't repeat
     * the findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView green_tick, inboxStudent_Img;
        TextView name_tv, rollno_tv, joinTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            green_tick = itemView.findViewById(R.id.green_tick);
            inboxStudent_Img = itemView.findViewById(R.id.inboxStudent_Img);
            name_tv = itemView.findViewById(R.id.name_tv);
            rollno_tv = itemView.findViewById(R.id.rollno_tv);
            joinTv = itemView.findViewById(R.id.joinTv);
        }
    }
}
