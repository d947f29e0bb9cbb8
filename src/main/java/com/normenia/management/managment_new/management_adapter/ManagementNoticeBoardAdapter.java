/*
 * Shows a list of notices as cards, each with a formatted update date, a title, the HTML body as
 * styled text, an attachment icon when the notice has an attachment URL, and a burn icon for
 * notices marked important. Tapping a card posts a sticky EventBus event with the tapped position
 * and the whole notice list, then opens the details screen with the isFrom value as an extra. The
 * list is kept by reference, so its size at layout time sets the number of rows.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.NoticeBoardData;
import com.normenia.data.NoticeBoardListModel;
import com.normenia.global.MyFunctions;
import com.normenia.news.NoticeBoardDetailsActivity;
import com.normenia.staff.staff_new.CategoryListener;
import com.normenia.staff.staff_new.InboxCategories;
import com.garladex.futuristicschools.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ManagementNoticeBoardAdapter extends RecyclerView.Adapter<ManagementNoticeBoardAdapter.VIewHolder> {
    Activity activity;
    List<NoticeBoardData> notices;
    List<InboxCategories> categories;
    CategoryListener listener;
    int drawable_icon;
    /**
     * Forwarded unchanged to the details screen as the "isFrom" extra so it can tell where it was
     * opened from.
     */
    String isFrom = "";
    boolean allowCategorySelect = true;
    String selCategoryID;
    int lastClickedPosition = -1;

    /**
     * Only activity, notices and isFrom come from the arguments.
     */
    public ManagementNoticeBoardAdapter(Activity activity, List<NoticeBoardData> notices, int drawable_icon,String isFrom) {
        this.activity = activity;
        this.notices = notices;
        this.isFrom = isFrom;
        this.categories=categories;
        this.listener=listener;
    }


    @Override
    public VIewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.management_noticeboard_adapter, parent, false);
        return new VIewHolder(itemview);
    }

    @Override
    public void onBindViewHolder(VIewHolder holder, final int position) {
        // position indexes straight into notices, so the list must still hold that element when
        // rows are bound.
        final NoticeBoardData data = notices.get(position);
        holder.tvNoticeDate.setText(MyFunctions.dateFormatterConvert(data.getUpdatedDate()));
        holder.tvNoticeTitle.setText(data.getVboardTitle());
        MyFunctions.sop("Attachment URL " + data.getAttachmentUrl());
        // Both null and the empty string count as having no attachment, so the icon is removed
        // from the layout with GONE.
        if (data.getAttachmentUrl() == null || data.getAttachmentUrl().equals("")) {
            holder.ivAttach.setVisibility(View.GONE);
        } else {
            holder.ivAttach.setVisibility(View.VISIBLE);
        }
        // The description is HTML and is rendered as styled text.
        holder.tvNoticeContent.setText(Html.fromHtml(data.getVboardDescription()));
        // Only the exact string "1" marks a notice important; any other non-null value hides the
        // icon, and getIsImportant must not return null.
        if (data.getIsImportant().equals("1")) {
            holder.ivBurn.setVisibility(View.VISIBLE);
        } else {
            holder.ivBurn.setVisibility(View.GONE);
        }
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sticky, so the details activity, created after this call, still gets the
                // position and list when it registers; the post has to come before startActivity.
                EventBus.getDefault().postSticky(new NoticeBoardListModel(position, notices));
                activity.startActivity(new Intent(activity, NoticeBoardDetailsActivity.class).putExtra("isFrom", isFrom));
            }
        });

    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    public class VIewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.iv_burn)
        ImageView ivBurn;
        @BindView(R.id.notice_LL)
        RelativeLayout noticeLL;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.card)
        CardView card;


        public VIewHolder(View itemView) {
            super(itemView);
            // Resolves all nine annotated fields through the matching binding class before any
            // bind uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
