/*
 * Shows a list of earned-points entries in a RecyclerView, with one points_earned_item row per
 * EarnedResponse.ParametersBean. The constructor stores the caller's list by reference.
 * getItemCount sizes the list from it and onBindViewHolder reads the entry at the same position,
 * so the rows show that list as it stands when the adapter is next refreshed.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.EarnedResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class PointsEarnedAdapter extends RecyclerView.Adapter<PointsEarnedAdapter.ViewHolder> {


    Activity activity;
    Context context;
    /**
     * The empty list here is replaced in the constructor by the caller's list. Passing null would
     * make getItemCount throw.
     */
    List<EarnedResponse.ParametersBean> earnedList = new ArrayList<>();

    int type;


    public PointsEarnedAdapter(Activity activity, List<EarnedResponse.ParametersBean> earnedList) {

        this.activity = activity;
        this.earnedList = earnedList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false so that RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params come from it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.points_earned_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PointsEarnedAdapter.ViewHolder holder, int position) {

        EarnedResponse.ParametersBean curr = earnedList.get(position);

        // Rows are numbered from 1: position 0 shows "1" and position 4 shows "5". Appending ""
        // makes a String, so setText does not treat the int as a string resource id.
        holder.rollTv.setText((position + 1) + "");
        MyFunctions.sop(curr.getSubject_name());
        holder.subjectTv.setText(curr.getSubject_name());
        holder.chapterTv.setText(curr.getChapter_name());
        holder.dateTv.setText(MyFunctions.dateFormatConverter(curr.getAdded_at()));
        holder.pointsTv.setText(curr.getTotal_marks());


    }

    @Override
    public int getItemCount() {
        return earnedList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView dateTv, rollTv, subjectTv, chapterTv, pointsTv;
        RecyclerView recycle_badges;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each view is looked up once here and then reused on every rebind of this holder.
            rollTv = itemView.findViewById(R.id.roll_tv);
            subjectTv = itemView.findViewById(R.id.subject_tv);
            chapterTv = itemView.findViewById(R.id.chapter_tv);
            dateTv = itemView.findViewById(R.id.date_tv);
            pointsTv = itemView.findViewById(R.id.points_tv);
        }
    }
}
