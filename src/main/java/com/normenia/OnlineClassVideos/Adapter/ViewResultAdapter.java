/*
 * Shows one row per answer option of a multiple-choice task, with its 1-based number, option text,
 * answered count and a progress bar set to that count. The adapter reads the list it was given and
 * never changes it. The assignment, standard and section ids are kept from construction and, with
 * the option's mcq id, are passed on when a row is tapped to open the student list for that
 * option.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.api.response.GetClassTaskResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the option rows; optionsName is the data source and decides the row count.
 */
public class ViewResultAdapter extends RecyclerView.Adapter<ViewResultAdapter.ViewHolder> {
    ArrayList<String> progressList = new ArrayList<>();
    ArrayList<String> OptionList = new ArrayList<>();
    FragmentActivity activity;
    List<GetClassTaskResponse.options_name_params> optionsName;
    String assignment_id,section_id,standard_id;

    /**
     * The int assignment id is turned into a String once here, because it is only ever sent on as
     * an Intent string extra.
     */
    public ViewResultAdapter(FragmentActivity activity, List<GetClassTaskResponse.options_name_params> optionsName, int assignment_id, String standard_id, String section_id) {
        this.activity=activity;
        this.optionsName=optionsName;
        this.assignment_id=String.valueOf(assignment_id);
        this.section_id=section_id;
        this.standard_id=standard_id;
    }

    @NonNull
    @Override
    public ViewResultAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_submission_adapter,
                parent, false));

    }

    /**
     * Fills the row for optionsName at this position and sets a click listener that opens the
     * student list for that option.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewResultAdapter.ViewHolder holder,
                                 int position) {
        progressList.add("40");
        progressList.add("30");
        progressList.add("20");
        progressList.add("9");
        progressList.add("1");
        OptionList.add("Option 1");
        OptionList.add("Option 2");
        OptionList.add("Option 3");
        OptionList.add("Option 4");
        OptionList.add("Not Answered");

        holder.OptionsTv.setText(optionsName.get(position).getOption());
        // The number is built as a String because setText(int) would treat it as a resource id;
        // adding 1 makes position 0 show "1".
        holder.PositionTv.setText(""+(position+1));
        holder.ProgressValeTv.setText(optionsName.get(position).getAnswered_count());
        // The answered count arrives as a String and is parsed for the bar, so a value that is not
        // a whole number throws NumberFormatException here.
        holder.progress.setProgress(Integer.valueOf(optionsName.get(position).getAnswered_count()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For position 0 with option text "Paris" the title becomes "Option - 1 : Paris".
                // The extras that do not apply to an option view are sent as empty strings, and
                // mcq_id names the option.
                activity.startActivity(new Intent(activity, AssignmentAndSubjectiveStudentListActivity.class)
                        .putExtra("type","mcq_option")
                        .putExtra("ChapterName","Option - "+(position+1)+" : "+optionsName.get(position).getOption())
                        .putExtra("part","")
                        .putExtra("class","")
                        .putExtra("postedDate","")
                        .putExtra("subject","")
                        .putExtra("topic","")
                        .putExtra("title","")
                        .putExtra("description","")
                        .putExtra("standardID",standard_id)
                        .putExtra("sectionID",section_id)
                        .putExtra("assignment_id",assignment_id)
                        .putExtra("mcq_id",optionsName.get(position).getMcq_id())
                );
            }
        });

    }

    @Override
    public int getItemCount() {
        // One row per entry in optionsName, so an empty list shows no rows.
        return optionsName.size();

    }

    /**
     * Holds the row's views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView PositionTv,ProgressValeTv,ViewTv,OptionsTv;
        ProgressBar progress;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            PositionTv = itemView.findViewById(R.id.PositionTv);
            ProgressValeTv = itemView.findViewById(R.id.ProgressValeTv);
            ViewTv = itemView.findViewById(R.id.ViewTv);
            OptionsTv = itemView.findViewById(R.id.OptionsTv);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
