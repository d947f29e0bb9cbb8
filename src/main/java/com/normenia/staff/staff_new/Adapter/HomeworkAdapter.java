/*
 * Lists homework entries from a staff briefing response, one text line per entry. The list passed
 * to the constructor replaces the field's empty default, and both getItemCount and
 * onBindViewHolder read that same list, so position i always shows homeworkList.get(i).
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.StaffBriefingDetailsResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.HomeworkViewholder> {

    /**
     * The empty default is always overwritten by the constructor, and the caller's list is used by
     * reference.
     */
    List<StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean> homeworkList = new ArrayList<>();
    Activity activity;
    public HomeworkAdapter(Activity activity, List<StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean> homeworkList) {
        this.activity = activity;
        this.homeworkList = homeworkList;
    }

    @NonNull
    @Override
    public HomeworkViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_brief_homework_item, parent, false);
        return new HomeworkViewholder(view);
    }

    class HomeworkViewholder extends RecyclerView.ViewHolder{
        TextView txt_data;
        public HomeworkViewholder(View v) {
            super(v);
            txt_data = v.findViewById(R.id.txt_data);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HomeworkViewholder viewholder, int i) {

        StaffBriefingDetailsResponse.ParametersBean.HomeworkDetailsBean homework = homeworkList.get(i);
        // Builds standard, space, section, " - (", subject, ") ", status, for example "5 A -
        // (Math) pending". A getter that returns null appears as the text "null" through string
        // concatenation.
        viewholder.txt_data.setText(homework.getStandard_description()+" "+homework.getSection_description()+" - "+"("+homework.getSubject_name()+")" +" "+homework.getStatus());

    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so entries added to the caller's list
        // show only after the adapter is notified.
        return homeworkList.size();
    }

}
