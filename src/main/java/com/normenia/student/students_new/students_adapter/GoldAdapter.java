/*
 * Shows a numbered list of gold badge entries from BadgesResponse, one row per GoldBean with its
 * chapter and subject names. Rows use the badges_item_adapter layout. The number in each row comes
 * from its position, not from the data.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BadgesResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class GoldAdapter extends RecyclerView.Adapter<GoldAdapter.ViewHolder> {
    Activity activity;
    /**
     * The empty initial list is replaced by the list passed to the constructor.
     */
    List<BadgesResponse.ParametersBean.GoldBean> goldList = new ArrayList<>();

    public GoldAdapter(Activity activity, List<BadgesResponse.ParametersBean.GoldBean> goldList) {
        this.activity = activity;
        this.goldList = goldList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.badges_item_adapter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        BadgesResponse.ParametersBean.GoldBean item = goldList.get(i);

        // Concatenating with "" turns the number into a string, so setText treats it as text; a
        // bare int would be read as a resource id. Position 0 shows "1" and position 4 shows "5".
        viewHolder.rollTv.setText(""+(i+1));
        viewHolder.chapterTv.setText(item.getChapter_name());
        viewHolder.subjectTv.setText(item.getSubject_name());
    }

    @Override
    public int getItemCount() {
        return goldList.size();
    }

    /* Provide a reference to the views for each data item*/
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.roll_tv)
        TextView rollTv;
        @BindView(R.id.chapter_tv)
        TextView chapterTv;
        @BindView(R.id.subject_tv)
        TextView subjectTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
