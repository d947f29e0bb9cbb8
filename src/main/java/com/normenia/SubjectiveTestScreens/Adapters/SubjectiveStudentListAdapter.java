/*
 * Shows rows of students with a name, an admission number, a circular photo and a tick icon, with
 * the status label hidden. type decides how each row's tick and click are set. The two online test
 * types set neither. "absent" shows whether the student viewed the item. Every other type shows
 * answered and evaluated state and opens the submission screen for answered rows. The constructor
 * takes the activity, the list and the assignment details that each opened screen receives.
 */
package com.normenia.SubjectiveTestScreens.Adapters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.SubjectiveTestScreens.SBSubmitAssignmentAndSubjectiveActivity;
import com.normenia.SubjectiveTestScreens.SubjectiveSutentListActivity;
import com.normenia.api.response.GetSubmitttedStudentListResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class SubjectiveStudentListAdapter extends RecyclerView.Adapter<SubjectiveStudentListAdapter.ViewHolder> {

    /**
     * Chooses the binding branch in onBindViewHolder and is forwarded as the "type" extra; the
     * value "mcq" stops the submission screen from opening.
     */
    String type;

    SubjectiveSutentListActivity activity;

    /**
     * Kept by reference from the constructor; nothing in this class replaces it, so the list
     * contents decide the item count.
     */
    List<GetSubmitttedStudentListResponse.ParametersBean> parameters;

    String title,
            description,
            chapter_name,
            part,
            classes,
            postedDate,
            subject,
            topic;

    public SubjectiveStudentListAdapter(SubjectiveSutentListActivity context, String type, List<GetSubmitttedStudentListResponse.ParametersBean> parameters,
                                        String title,
                                        String description,
                                        String chapter_name, String part, String classes, String postedDate, String subject, String topic) {
        this.activity = context;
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_submitted_student_adapter, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name_tv.setText(parameters.get(position).getFirst_name());
        holder.rollno_tv.setText(parameters.get(position).getAdmission_number());
        // For "online_test_completed" and "online_test" the tick and click listener are not set;
        // only the name, number and photo are bound.
        if (type.equals("online_test_completed") || type.equals("online_test")) {

        } else if (type.equals("absent")) {
            // "absent" rows show a green tick when is_viewed is "1" and online_interface
            // otherwise; this branch attaches no click listener.
            if (parameters.get(position).getIs_viewed().equals("1")) {
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));
            } else
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.online_interface));

        } else {
            // Answered and evaluated rows get a blue tick, answered-only rows get a green one, and
            // both open the submission screen. Rows with answered "0" only show a toast.
            if (parameters.get(position).getIs_answered().equals("1") && parameters.get(position).getIs_evaluated().equals("1")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // "mcq" makes this a no-op. The ids are read from parameters at the bound
                        // position when the click happens.
                        if (!type.equals("mcq"))
                            activity.startActivity(new Intent(activity, SBSubmitAssignmentAndSubjectiveActivity.class)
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
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!type.equals("mcq"))
                            activity.startActivity(new Intent(activity, SBSubmitAssignmentAndSubjectiveActivity.class)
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
                // Green marks a row that is answered but not yet evaluated; the blue tick set
                // above is kept for rows where both flags are "1".
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));
            } else if (parameters.get(position).getIs_answered().equals("0")) {

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(activity, "Not yet Submitted", Toast.LENGTH_SHORT).show();
                    }
                });
                holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.online_interface));
            }
        }

        // Loads the photo from getImage_path as a bitmap, center-cropped, with boypic shown until
        // it arrives. The custom target below replaces Glide's default drawing so the bitmap can
        // be shown as a circle.
        Glide.with(activity)
                .load(parameters.get(position).getImage_path())
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.boypic)
                .into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        // setCircular makes the corner radius half of the bitmap's smaller side,
                        // so a centered square crop draws as a full circle.
                        circularBitmapDrawable.setCircular(true);
                        holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
                    }
                });
        // This adapter never shows the status label, even though the layout it shares with
        // StudentStatusAdapter contains one.
        holder.joinTv.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * Caches the row views from item_online_submitted_student_adapter, the same layout and ids
     * that StudentStatusAdapter binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView inboxStudent_Img, green_tick;
        TextView name_tv, rollno_tv, joinTv;

        public ViewHolder(View itemView) {
            super(itemView);
            green_tick = itemView.findViewById(R.id.green_tick);
            inboxStudent_Img = itemView.findViewById(R.id.inboxStudent_Img);
            name_tv = itemView.findViewById(R.id.name_tv);
            rollno_tv = itemView.findViewById(R.id.rollno_tv);
            joinTv = itemView.findViewById(R.id.joinTv);
        }
    }
}
