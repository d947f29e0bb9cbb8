/*
 * Shows a list of sent messages in a RecyclerView, one staff_inbox_adapter row per item, with
 * ButterKnife filling each ViewHolder's fields. onBindViewHolder copies the message text,
 * category, date, category and recipient images, recipient name and class-section into the row,
 * and shows or hides the attachment icons. Tapping the download icon passes the attachment URL to
 * MyFunctions.downloadFile. Tapping the row opens InboxDetailActivity and posts the tapped
 * position with the whole list as a sticky EventBus event.
 */
package com.normenia.management.managment_new;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffInboxModel;
import com.normenia.student.students_new.InboxDetailActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SentMessageAdapter extends RecyclerView.Adapter<SentMessageAdapter.ViewHolder> {

    Activity activity;
    /**
     * The constructor replaces this empty list with the caller's list itself, and every bind and
     * item count reads that list.
     */
    List<InboxSentData.ParametersBean> messages = new ArrayList<>();

    public SentMessageAdapter(Activity activity, List<InboxSentData.ParametersBean> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // that the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_inbox_adapter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final InboxSentData.ParametersBean parametersBean = messages.get(position);
        // Html.fromHtml turns markup in the message into styled text instead of showing the tags.
        holder.messageTV.setText(Html.fromHtml(parametersBean.getMessage()));
        holder.typesTV.setText(parametersBean.getMessage_category_name());
        holder.dateTimeTV.setText(parametersBean.getDate());
        // Resources.NotFoundException, NullPointerException and IndexOutOfBoundsException (an
        // empty user_details list) are caught, and the recipient views are then reset.
        try {
            // The category image loads first, so it is already requested even if a later recipient
            // lookup throws. Both URLs are the image_base_url string followed by the relative path
            // from the bean.
            Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + parametersBean.getCategory_image()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.mipmap.ic_launcher).into(holder.categoryIMG);
            Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + parametersBean.getUser_details().get(0).getImagePath()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.inboxIMG);
            holder.inboxerNameTV.setText(parametersBean.getUser_details().get(0).getName());

            // For standard "5" and section "A" this gives "5-A".
            String standardSection =  parametersBean.getUser_details().get(0).getStandard() + "-" + parametersBean.getUser_details().get(0).getSection();
            holder.classStdTV.setText(standardSection);
        } catch (Resources.NotFoundException | NullPointerException | IndexOutOfBoundsException e) {
            e.printStackTrace();
            // Rows are recycled, so a pending recipient-image load from an earlier item is
            // cancelled and the fields are blanked; otherwise the previous message's recipient
            // would stay visible.
            Glide.clear(holder.inboxIMG);
            holder.inboxIMG.setImageResource(R.drawable.boypic);
            holder.inboxerNameTV.setText("");
            holder.classStdTV.setText("");
        }
        holder.llStandard.setVisibility(View.VISIBLE);

        // Both branches set visibility because a recycled row may still show the icons from an
        // item that had an attachment.
        if (parametersBean.getAttachment_url() == null || parametersBean.getAttachment_url().equals("")) {
            holder.downloadIMG.setVisibility(View.GONE);
            holder.attachIMG.setVisibility(View.GONE);
        } else {
            holder.attachIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyFunctions myFunctions = new MyFunctions();
                    // The URL is read from the list at click time, using the position captured at
                    // bind time.
                    myFunctions.downloadFile(activity, messages.get(position).getAttachment_url());
                }
            });
        }

        holder.inboxLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("setOnClickListener", "setOnClickListener");
                activity.startActivity(new Intent(activity, InboxDetailActivity.class).putExtra("staffSentMessages", "inbox"));
                // A sticky post keeps the event in EventBus and delivers it even to a subscriber
                // that registers after this call. The event carries the tapped position and the
                // full list.
                EventBus.getDefault().postSticky(new StaffInboxModel(position, messages));
            }
        });

    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inbox_IMG)
        ImageView inboxIMG;
        @BindView(R.id.attach_IMG)
        ImageView attachIMG;
        @BindView(R.id.inboxerName_TV)
        TextView inboxerNameTV;
        @BindView(R.id.download_IMG)
        ImageView downloadIMG;
        @BindView(R.id.classStd_TV)
        TextView classStdTV;
        @BindView(R.id.types_TV)
        TextView typesTV;
        @BindView(R.id.dateTime_TV)
        TextView dateTimeTV;
        @BindView(R.id.message_TV)
        TextView messageTV;
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.llStandard)
        LinearLayout llStandard;
        @BindView(R.id.inbox_LL)
        LinearLayout inboxLL;

        public ViewHolder(View view) {
            super(view);
            // This call fills every @BindView field through
            // SentMessageAdapter$ViewHolder_ViewBinding, before onBindViewHolder touches them.
            ButterKnife.bind(this, view);
        }
    }
}
