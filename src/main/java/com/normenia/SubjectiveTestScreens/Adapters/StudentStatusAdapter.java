/*
 * Binds a list of student status records to rows that show a name, an admission number, a tick
 * icon and a colored status label. The hosting activity builds it with the assignment details and
 * the first list, and bindData later swaps in a new list and redraws every row. onBindViewHolder
 * picks the tick from the answered and evaluated flags, and picks the label color and click action
 * from the status text. Rows whose status is not one of the three waiting states open the
 * submission screen, which gets the stored assignment details plus that row's assignment and
 * student ids.
 */
package com.normenia.SubjectiveTestScreens.Adapters;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.SubjectiveTestScreens.SBSubmitAssignmentAndSubjectiveActivity;
import com.normenia.SubjectiveTestScreens.SubjectiveSutentListActivity;
import com.normenia.api.response.GetStatusOfStudentListResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class StudentStatusAdapter extends RecyclerView.Adapter<StudentStatusAdapter.ViewHolder> {

    /**
     * Assignment details that are the same for every row; they are copied unchanged into each
     * intent this adapter starts.
     */
    String type,
            title,
            description,
            chapter_name,
            part,
            classes,
            postedDate,
            subject,
            topic;
    /**
     * Supplies resources for colors and drawables, is the context for toasts, and starts the
     * submission screen.
     */
    SubjectiveSutentListActivity activity;
    /**
     * Rows in display order; getItemCount reads its size, so it has to be non-null before the
     * first layout pass.
     */
    List<GetStatusOfStudentListResponse.ParametersBean> parameters;

    public StudentStatusAdapter(SubjectiveSutentListActivity subjectiveSutentListActivity, String type, List<GetStatusOfStudentListResponse.ParametersBean> parameters,
                                String title,
                                String description,
                                String chapter_name, String part, String classes, String postedDate, String subject, String topic) {
        this.activity = subjectiveSutentListActivity;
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
     * Builds a new ArrayList from the given items, so later changes to the caller's list don't
     * reach the rows until bindData runs again. notifyDataSetChanged then rebinds every visible
     * row, because the adapter cannot tell which rows changed.
     */
    public void bindData(List<GetStatusOfStudentListResponse.ParametersBean> parameters) {
        this.parameters = new ArrayList<>();
        this.parameters.addAll(parameters);
        Log.d("bindData", "yes");
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_submitted_student_adapter, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final GetStatusOfStudentListResponse.ParametersBean parametersBean = parameters.get(position);
        holder.name_tv.setText(parametersBean.getFirst_name());
        holder.rollno_tv.setText(parametersBean.getAdmission_number());
        // This layout is shared with SubjectiveStudentListAdapter, which hides the label, so it is
        // made visible here on every bind.
        holder.joinTv.setVisibility(View.VISIBLE);

        // Tick choice: answered "1" with evaluated "1" gives blue, answered "1" alone gives green,
        // and answered "0" gives online_interface. For example, answered "1" with evaluated "0"
        // fails the first test and lands in the second branch.
        if (parameters.get(position).getIs_answered().equals("1") && parameters.get(position).getIs_evaluated().equals("1")) {
            holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.blue_tick));
        } else if (parameters.get(position).getIs_answered().equals("1")) {
            holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.green_tick));
        }else if(parameters.get(position).getIs_answered().equals("0")){
            holder.green_tick.setImageDrawable(activity.getResources().getDrawable(R.drawable.online_interface));
        }

        // Status text is compared exactly, case included. "Not Started", "Uploading" and "Started"
        // each show a toast on click, and any other value falls through to the final branch.
        if (parametersBean.getStatus().equals("Not Started")) {
            holder.joinTv.setBackgroundColor(activity.getResources().getColor(R.color.red));
            holder.joinTv.setTextColor(activity.getResources().getColor(R.color.white));
            holder.joinTv.setText(parametersBean.getStatus());
            // Every branch sets its own listener, so a reused holder never keeps the click action
            // of the row it showed before.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(activity, "Not yet Submitted", Toast.LENGTH_SHORT).show();
                }
            });
        }else if(parametersBean.getStatus().equals("Uploading")){
            holder.joinTv.setBackgroundColor(activity.getResources().getColor(R.color.p19)); //(Uploading)
            holder.joinTv.setTextColor(activity.getResources().getColor(R.color.white));
            // The label joins the status with the formatted creation date, for example "Uploading
            // at " followed by whatever MyFunctions.NewdateFormatterConvert returns for
            // getCreated_date.
            holder.joinTv.setText(parametersBean.getStatus() + " at " + MyFunctions.NewdateFormatterConvert(parameters.get(position).getCreated_date()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(activity, "Not yet Submitted", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else if(parametersBean.getStatus().equals("Started")){
            // This orange comes from the material drawer library's color resources, not the app's
            // own R.
            holder.joinTv.setBackgroundColor(activity.getResources().getColor(com.mikepenz.materialdrawer.R.color.md_orange_700)); // Started
            holder.joinTv.setTextColor(activity.getResources().getColor(R.color.white));
            holder.joinTv.setText(parametersBean.getStatus() + " at " + MyFunctions.NewdateFormatterConvert(parameters.get(position).getCreated_date()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(activity, "Not yet Submitted", Toast.LENGTH_SHORT).show();
                }
            });
        }  else  {
            // Any status other than the three waiting ones counts as submitted: the label turns
            // green and a click opens the submission screen.
            holder.joinTv.setText(parametersBean.getStatus() + " at " + MyFunctions.NewdateFormatterConvert(parameters.get(position).getCreated_date()));
            holder.joinTv.setBackgroundColor(activity.getResources().getColor(R.color.green_attendence));
            holder.joinTv.setTextColor(activity.getResources().getColor(R.color.white));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For type "mcq" the click does nothing. Other types pass the shared
                    // assignment details, this row's assignment id, and the student id converted
                    // to a string as "user_id".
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
                                .putExtra("assignment_id", parametersBean.getAssignment_id())
                                .putExtra("user_id", String.valueOf(parametersBean.getStudent_id())));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    /**
     * Looks up the row views once per inflated layout, so each bind sets text and images without
     * searching the view tree again.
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
