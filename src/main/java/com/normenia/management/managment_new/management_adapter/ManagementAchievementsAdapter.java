/*
 * Shows inbox messages as achievement rows, each with the send date, category name, HTML message
 * body and a category image that Picasso loads from the configured base URL. An attachment icon
 * appears only when the message has a non-empty attachment URL, and tapping it downloads that
 * file. Tapping the row posts a sticky AchievementsListModel holding the tapped position and the
 * whole list, then opens InboxDetailActivity with the "achievementsAdap" extra.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.FilteredInboxMessageResponse;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.AchievementsListModel;
import com.normenia.student.students_new.InboxDetailActivity;
import com.garladex.futuristicschools.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementAchievementsAdapter extends RecyclerView.Adapter<ManagementAchievementsAdapter.ViewHolder> {

    /**
     * The empty initial list is replaced by the constructor argument, which backs every row.
     */
    List<FilteredInboxMessageResponse.ParametersBean> filterType = new ArrayList<>();
    /**
     * Used for resources, image loading, downloads and starting the detail screen.
     */
    Activity activity;

    public ManagementAchievementsAdapter(Activity activity, List<FilteredInboxMessageResponse.ParametersBean> filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_achievements_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FilteredInboxMessageResponse.ParametersBean params = filterType.get(position);

        holder.tvNoticeDate.setText(MyFunctions.dateFormatterConvert(params.getSent_at()));

        holder.tvDiscipline.setText(params.getMessage_category_name());
        // Html.fromHtml renders the message's markup as styled text instead of showing raw tags.
        holder.tvDescription.setText(Html.fromHtml(params.getMessage()));

        // The image URL is the image_base_url string resource plus the category image path. The
        // placeholder shows until the load finishes.
        Picasso.with(activity).load(activity.getResources().getString(R.string.image_base_url)
                + params.getCategory_image()).placeholder(R.drawable.futuristic_icon).into(holder.ivImage);

        Log.d("categoryImages", activity.getResources().getString(R.string.image_base_url)
                + params.getCategory_image());

        // A null or empty attachment URL hides the icon. The else branch must set GONE because
        // holders are recycled, and a row reused from a message with an attachment would otherwise
        // keep the icon visible.
        if (params.getAttachment_url() != null && !params.getAttachment_url().equals("")) {
            holder.ivNoticeNext.setVisibility(View.VISIBLE);
            holder.ivNoticeNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFunctions fun = new MyFunctions();
                    fun.downloadFile(activity, params.getAttachment_url());
                }
            });
        } else {
            holder.ivNoticeNext.setVisibility(View.GONE);
        }


        holder.llNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The detail screen gets the full list and the tapped index, not a single message.
                EventBus.getDefault().postSticky(new AchievementsListModel(position, filterType));
                activity.startActivity(new Intent(activity, InboxDetailActivity.class).putExtra("achievementsAdap", "adap"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the list passed to the constructor.
        return filterType.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivImage;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.tv_discipline)
        TextView tvDiscipline;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.ivExpand)
        ImageView ivExpand;
        @BindView(R.id.notice_LL)
        LinearLayout noticeLL;
        @BindView(R.id.ll_notice)
        LinearLayout llNotice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills all eleven @BindView fields from itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
