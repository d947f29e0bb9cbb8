/*
 * Shows a ranked list of champion badge entries, one row per entry, with the row number and the
 * entry's chapter and subject names. Ranks come from the row position, not from the entry data, so
 * list order decides each rank.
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

public class ChampionsAdapter extends RecyclerView.Adapter<ChampionsAdapter.ViewHolder>{
    Activity activity;
    /**
     * Replaced by the constructor argument; its order sets the displayed ranks.
     */
    List<BadgesResponse.ParametersBean.ChampionBean> goldList = new ArrayList<>();

    public ChampionsAdapter(Activity activity, List<BadgesResponse.ParametersBean.ChampionBean> goldList) {
        this.activity = activity;
        this.goldList = goldList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mainView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.badges_item_adapter, viewGroup, false);
        return new ViewHolder(mainView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        BadgesResponse.ParametersBean.ChampionBean bean = goldList.get(i);
        // Position is zero-based, so the first entry shows 1 and the tenth shows 10. Concatenating
        // with an empty string turns the int into text, because setText with an int would be read
        // as a string resource id.
        viewHolder.rollTv.setText(""+(i+1));
        viewHolder.chapterTv.setText(bean.getChapter_name());
        viewHolder.subjectTv.setText(bean.getSubject_name());
    }

    @Override
    public int getItemCount() {
        return goldList.size();
    }

    /**
     * Holder for one badge row; ButterKnife binds the three text views when it is constructed.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.roll_tv)
        TextView rollTv;
        @BindView(R.id.chapter_tv)
        TextView chapterTv;
        @BindView(R.id.subject_tv)
        TextView subjectTv;

        public ViewHolder( View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
