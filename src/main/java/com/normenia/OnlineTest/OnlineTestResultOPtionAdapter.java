/*
 * Shows how answers to one test question spread across its options. Each row gives the option's
 * name, its 1-based position, an answer count as text and as a progress bar, and a view link. The
 * adapter keeps the host SmartScoreActivity, the answer list, and the question and test ids from
 * the constructor. The view link uses the activity to open
 * AssignmentAndSubjectiveStudentListActivity and passes these ids together with the tapped
 * option's type and id.
 */
package com.normenia.OnlineTest;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.api.response.ViewDetailsOptionResponse;
import com.normenia.student.students_new.SmartScoreActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class OnlineTestResultOPtionAdapter extends RecyclerView.Adapter<OnlineTestResultOPtionAdapter.ViewHolder> {
    SmartScoreActivity activity;
    /**
     * One entry per row. getItemCount and onBindViewHolder both index this list directly.
     */
    List<ViewDetailsOptionResponse.ParametersBean.AnswerBean> answer;
    ArrayList<String> progressList = new ArrayList<>();
    /**
     * Both ids are sent unchanged with every row's view link. Only the option details differ from
     * row to row.
     */
    String ques_id, test_id;
    ArrayList<String> OptionList = new ArrayList<>();


    public OnlineTestResultOPtionAdapter(SmartScoreActivity activity, List<ViewDetailsOptionResponse.ParametersBean.AnswerBean> answer, String ques_id, String test_id) {
        this.activity = activity;
        this.answer = answer;
        this.ques_id = ques_id;
        this.test_id = test_id;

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


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.option_list_online_test_adapter, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Declared final so the click listener below can capture the entry that was bound for this
        // row.
        final ViewDetailsOptionResponse.ParametersBean.AnswerBean answerBean = answer.get(i);
        viewHolder.OptionsTv.setText(answerBean.getOption_name());
        // Appending "" turns the number into a String, so the text overload of setText is used
        // rather than the one that treats an int as a resource id. Index 0 shows as "1".
        viewHolder.PositionTv.setText((i + 1) + "");
        viewHolder.ProgressValeTv.setText(answerBean.getCounts());
        // The count arrives as a String and is parsed here. A value such as "12" sets progress 12
        // against the bar's maximum, while a non-numeric value throws NumberFormatException.
        viewHolder.progress.setProgress(Integer.valueOf(answerBean.getCounts()));
        viewHolder.ViewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras reuse the student-list screen's general keys. The option's type goes
                // under "topic", its id under "title", the question id under "assignment_id" and
                // the test id under "video_id", and every other key is an empty string.
                activity.startActivity(new Intent(activity, AssignmentAndSubjectiveStudentListActivity.class).putExtra("type", "online_test_completed")
                        .putExtra("ChapterName", "").putExtra("part", "").putExtra("class", "")
                        .putExtra("postedDate", "").putExtra("subject", "")
                        .putExtra("topic", answerBean.getType()).putExtra("title", answerBean.getOption_id()).putExtra("description", "")
                        .putExtra("standardID", "").putExtra("sectionID", "").putExtra("assignment_id", ques_id).putExtra("video_id", test_id));

            }
        });
    }

    @Override
    public int getItemCount() {
        return answer.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView PositionTv, ProgressValeTv, ViewTv, OptionsTv;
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
