/*
 * Shows a numbered list of silver badge entries in a RecyclerView, one row per chapter with its
 * subject. Rows use a badges item layout whose three text fields are bound by ButterKnife in the
 * ViewHolder. onBindViewHolder fills them from the list entry at the row's position.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BadgesResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class SilverAdapter extends RecyclerView.Adapter<SilverAdapter.ViewHolder> {

    Activity activity;
    /**
     * Holds the caller's list by reference. The initial empty list is always replaced in the
     * constructor, and the list's size is the row count.
     */
    List<BadgesResponse.ParametersBean.SilverBean> goldList = new ArrayList<>();

    public SilverAdapter(Activity activity, List<BadgesResponse.ParametersBean.SilverBean> goldList) {
        this.activity = activity;
        this.goldList = goldList;
    }
    @Override
    public SilverAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.badges_item_adapter, parent, false);
        return new SilverAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SilverAdapter.ViewHolder holder, int position) {
        BadgesResponse.ParametersBean.SilverBean silverBean = goldList.get(position);

        // Addition happens before concatenation, left to right: position 0 shows "1" and position
        // 9 shows "10".
        holder.rollTv.setText(position + 1 + "");
        holder.chapterTv.setText(silverBean.getChapter_name());
        holder.subjectTv.setText(silverBean.getSubject_name());
    }

    @Override
    public int getItemCount() {
        return goldList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.roll_tv)
        TextView rollTv;
        @BindView(R.id.chapter_tv)
        TextView chapterTv;
        @BindView(R.id.subject_tv)
        TextView subjectTv;

        public ViewHolder(View itemView) {
            super(itemView);

            // Must follow super. The three fields are null until this call binds them from
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
