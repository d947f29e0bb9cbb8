/*
 * Fills a RecyclerView with inbox messages, one row per InboxData item. Each bind sets the
 * HTML-rendered text, the category title, the formatted date and a category icon loaded with
 * Glide. It also wires three taps. The expand icon flips the item's expanded flag and rebinds the
 * row. The attachment icon downloads the file. The row itself posts the list and the tapped index
 * as a sticky EventBus event, then opens InboxDetailActivity. The expanded flag lives on the
 * shared InboxData objects, so it survives view recycling.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.data.InboxData;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.InboxDetailActivity;
import com.normenia.student.students_new.InboxListModel;
import com.garladex.futuristicschools.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class InboxRecAdapter extends RecyclerView.Adapter<InboxRecAdapter.ViewHolder> {
    /**
     * Held by reference from the caller. The adapter changes only each item's expanded flag. It
     * must be non-null, because getItemCount calls size on it.
     */
    private ArrayList<InboxData> messages = null;
    private Activity mContext;
    int drawable;


    public InboxRecAdapter(Activity mContext, ArrayList<InboxData> messages) {
        this.mContext = mContext;
        this.messages = messages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adap_inbox, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final InboxData message = messages.get(position);
        // Html.fromHtml renders any markup in the message, so a tag such as <b> shows as
        // formatting rather than as literal text.
        holder.tvDescription.setText(Html.fromHtml(message.getMessage()));
        // A collapsed row shows the first two lines of the message, an expanded one all of it.
        holder.tvDescription.setMaxLines(message.isExpanded() ? Integer.MAX_VALUE : 2);
        holder.tvNoticeTitle.setText(message.getCategory());
        // The datetime is parsed with the pattern "dd-MM-yyyy HH:mm:ss". On a ParseException
        // millis stays 0, and binding continues after the trace is printed.
        long millis = 0;
        try {
            DateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            java.util.Date date = df.parse(message.getDatetime());
            millis = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.tvNoticeDate.setVisibility(View.VISIBLE);
        // The shown date is built from the raw datetime string by
        // MyFunctions.dateFormatterConvert.
        holder.tvNoticeDate.setText(MyFunctions.dateFormatterConvert(messages.get(position).getDatetime()));
        String category = message.getCategory();
        // Hidden by default here. The attachment check below sets its final visibility.
        holder.ivNoticeNext.setVisibility(View.GONE);
        // The icon URL is the image_base_url string resource followed by the item's category image
        // path. The intimation drawable shows until the image loads, and the result passes through
        // GlideCircleTransform.
        Glide.with(mContext).load(mContext.getResources().getString(R.string.image_base_url) + message.getCategory_image()).placeholder(R.drawable.intimation).bitmapTransform(new GlideCircleTransform(mContext)).into(holder.ivImage);
        holder.tvDiscipline.setVisibility(View.GONE);
        holder.ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is read from the list, then notifyItemChanged rebinds only this row, so
                // setMaxLines picks up the new state.
                boolean expanded = messages.get(position).isExpanded();
                messages.get(position).setExpanded(!expanded);
                notifyItemChanged(position);
            }
        });
        // An attachment counts as present only if the URL is non-null, not the text "null" and not
        // empty. A value of "null" therefore hides this icon and ivNoticeNext alike.
        if (message.getAttachment_url() != null &&
                (!message.getAttachment_url().equals("null") && !message.getAttachment_url().equals(""))) {
            holder.ivAttach.setVisibility(View.VISIBLE);
        } else
            holder.ivAttach.setVisibility(View.GONE);


        // This is the same test as above. When it holds, ivNoticeNext becomes the download button
        // for this item.
        if (message.getAttachment_url() != null &&
                (!message.getAttachment_url().equals("null") && !message.getAttachment_url().equals(""))) {
            holder.ivNoticeNext.setVisibility(View.VISIBLE);
            holder.ivNoticeNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The URL is read from the list at click time, using the position captured at
                    // bind time.
                    new MyFunctions().downloadFile(mContext, messages.get(position).getAttachment_url());

                }
            });
        } else {
            holder.ivNoticeNext.setVisibility(View.GONE);
        }
        holder.llNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // postSticky keeps this InboxListModel cached by EventBus, so a subscriber that
                // registers after this call still receives it. The event carries the tapped index
                // and the whole list. The intent then adds the extra "inboxAdap" with the value
                // "inbox".
                EventBus.getDefault().postSticky(new InboxListModel(position, messages));
                mContext.startActivity(new Intent(mContext, InboxDetailActivity.class).putExtra("inboxAdap", "inbox"));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the list size. Only notifyItemChanged is sent from this class.
        return messages.size();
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
        private int day;
        private int month;
        private int year;
        private String strDay = "";
        private long selectedTimeInMillis;
        private long currentTimeInMillis;
        private int hour;
        private int minute;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
