/*
 * Lists bronze badges in a RecyclerView. Each row shows a 1-based serial number, the chapter name
 * and the subject name from a BronzeBean. The list given to the constructor replaces the empty
 * initial list and is used directly.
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

public class BronzeAdapter extends RecyclerView.Adapter<BronzeAdapter.ViewHolder> {
    Activity activity;
    /**
     * Holds BronzeBean items despite its name. The empty initial list is always overwritten by the
     * constructor.
     */
    List<BadgesResponse.ParametersBean.BronzeBean> goldList=new ArrayList<>();

    public BronzeAdapter(Activity activity, List<BadgesResponse.ParametersBean.BronzeBean> goldList) {
        this.activity = activity;
        this.goldList = goldList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.badges_item_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BadgesResponse.ParametersBean.BronzeBean item=goldList.get(position);
        // position starts at 0, so the first row shows "1". Appending "" keeps setText from
        // treating the number as a resource id.
        holder.rollTv.setText((position+1)+"");
        holder.chapterTv.setText(item.getChapter_name());
        holder.subjectTv.setText(item.getSubject_name());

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

        /**
         * Binding in the constructor means each holder's three text views are set once and reused
         * when RecyclerView recycles the row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
