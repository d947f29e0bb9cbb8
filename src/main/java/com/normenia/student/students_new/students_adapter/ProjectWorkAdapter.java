/*
 * Shows a list of project-work entries as cards in a RecyclerView and opens a details screen when
 * a card is tapped. Each row inflates one layout, and the ViewHolder gets its widget fields filled
 * by ButterKnife. onBindViewHolder then copies the subject name, HTML description, formatted
 * submission date, attachment flag and image into those fields. On a tap, the details activity is
 * started, and the tapped position plus the whole list are posted as a sticky EventBus event,
 * which a subscriber still receives after it registers.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.ProjectWorkData;
import com.normenia.global.HelperMethods;
import com.normenia.student.students_new.ProjectWorkDetails;
import com.normenia.student.students_new.ProjectWorkListModel;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProjectWorkAdapter extends RecyclerView.Adapter<ProjectWorkAdapter.ViewHolder> {

    private Activity activity;
    /**
     * The initial empty list is always replaced by the constructor argument. The caller's list is
     * kept by reference, not copied, and its size decides the row count.
     */
    List<ProjectWorkData.ParametersBean> listArray = new ArrayList<>();

    public ProjectWorkAdapter(Activity activity, List<ProjectWorkData.ParametersBean> listArray) {
        this.activity = activity;
        this.listArray = listArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_projectwork, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ProjectWorkData.ParametersBean param = listArray.get(position);
        holder.tvNoticeTitle.setText(param.getSubject_name());

        // Html.fromHtml turns the description's markup into styled text, so tags are rendered
        // rather than shown literally.
        holder.tvNoticeContent.setText(Html.fromHtml(param.getProject_description()));
        // Both branches set the visibility because holders are recycled: a row that once showed
        // the attachment icon must hide it again when the new item's URL is null or empty.
        if (param.getAttachment_url() != null && !param.getAttachment_url().equals("")) {
            holder.ivAttach.setVisibility(View.VISIBLE);
        } else {
            holder.ivAttach.setVisibility(View.GONE);
        }

        holder.tvNoticeDate.setText(HelperMethods.newsDateFormatter(param.getSubmission_date()));
        // The stored image path is appended directly to a base URL from string resources, so it
        // must be relative to that base. The placeholder drawable shows until Glide finishes
        // loading.
        Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + param.getImage_url()).placeholder(R.drawable.head_competitions_icnldpi).into(holder.projectIMG);

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra carries the string form of the bean, not the bean itself; the details
                // screen gets the real list and position from the sticky event posted next.
                activity.startActivity(new Intent(activity, ProjectWorkDetails.class).putExtra("project_work_data", "" + param));
                // position is the value captured when this row was bound, and the list is the same
                // instance the adapter displays.
                EventBus.getDefault().postSticky(new ProjectWorkListModel(position, listArray));
            }
        });
    }

    @Override
    public int getItemCount() {
        return listArray.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_IMG)
        ImageView projectIMG;
        @BindView(R.id.tv_ClassSec)
        TextView tvClassSec;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;

        @BindView(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. They are null until this runs, so it has
            // to follow super and precede any use of the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
