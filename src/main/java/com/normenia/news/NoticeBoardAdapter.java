/*
 * Shows each notice as a card row in a RecyclerView. It keeps the list object it was given, so
 * getItemCount follows that list's current size. Each row shows the formatted date, title, HTML
 * description, an importance icon and an attachment icon. A tap posts a sticky
 * NoticeBoardListModel with the tapped position and the whole list, then opens
 * NoticeBoardDetailsActivity with the isFrom extra.
 */
package com.normenia.news;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.NoticeBoardData;
import com.normenia.data.NoticeBoardListModel;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeBoardAdapter extends RecyclerView.Adapter<NoticeBoardAdapter.ViewHolder> {

    int drawable_icon;
    /**
     * Replaced by the constructor's list; the empty default is never shown.
     */
    List<NoticeBoardData> notices = new ArrayList<>();
    String isFrom ="";

    Activity activity;

    public NoticeBoardAdapter(Activity activity, List<NoticeBoardData> notices, int drawable_icon,String isFrom) {
        this.activity = activity;
        this.notices = notices;
        this.drawable_icon = drawable_icon;
        this.isFrom = isFrom;
    }

    @NonNull
    @Override
    public NoticeBoardAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // inflate the layout file
        View notificationLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.singlerow_newsevents, parent, false);
        NoticeBoardAdapter.ViewHolder noticeLayoutView = new NoticeBoardAdapter.ViewHolder(notificationLayoutView);
        return noticeLayoutView;
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeBoardAdapter.ViewHolder holder, final int position) {

        holder.bind(notices.get(position));
        holder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted sticky, so a subscriber that registers after the new activity starts
                // still receives the position and list.
                EventBus.getDefault().postSticky(new NoticeBoardListModel(position,notices));
                activity.startActivity(new Intent(activity, NoticeBoardDetailsActivity.class).putExtra("isFrom", isFrom));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return notices != null ? notices.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @BindView(R.id.iv_burn)
        ImageView ivBurn;
        @BindView(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @BindView(R.id.iv_attach)
        ImageView ivAttach;
        @BindView(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @BindView(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @BindView(R.id.notice_LL)
        RelativeLayout notice_LL;
        @BindView(R.id.card)
        CardView card;
        @BindView(R.id.web_vw)
        WebView webVw;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view; bind relies on this.
            ButterKnife.bind(this, itemView);

        }

        public void bind(NoticeBoardData notice) {
            tvNoticeDate.setText(MyFunctions.dateFormatterConvert(notice.getUpdatedDate()));
            tvNoticeTitle.setText(notice.getVboardTitle());
            // A null or "0" flag hides the importance icon, and any other value shows it.
            if (notice.getIsImportant()==null || notice.getIsImportant().equals("0")) {
                ivBurn.setVisibility(View.GONE);
            }else if(!notice.getIsImportant().equals("0"))
                ivBurn.setVisibility(View.VISIBLE);


            Log.d("fire",""+notice.getIsImportant());

            // The description is rendered as HTML, so tags format the text instead of appearing in
            // it.
            tvNoticeContent.setText(Html.fromHtml(notice.getVboardDescription()));

            // The attachment icon appears only for a non-null, non-empty URL.
            if (notice.getAttachmentUrl() != null && !notice.getAttachmentUrl().equals("")) {
                ivAttach.setVisibility(View.VISIBLE);
            } else {
                ivAttach.setVisibility(View.GONE);
            }
        }

    }
}
