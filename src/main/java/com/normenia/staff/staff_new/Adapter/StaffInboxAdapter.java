/*
 * Shows a staff inbox as a RecyclerView list. Each InboxData gives one row with message, category,
 * category icon, time and attachment controls, while the avatar and name come from shared
 * preferences and are the same on every row. ButterKnife finds the views in the holder. Tapping a
 * row opens the inbox detail screen and passes the tapped position together with the whole list as
 * a sticky EventBus event.
 */
package com.normenia.staff.staff_new.Adapter;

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

import com.bumptech.glide.Glide;
import com.normenia.data.InboxData;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.normenia.student.students_new.InboxDetailActivity;
import com.normenia.student.students_new.InboxListModel;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class StaffInboxAdapter extends RecyclerView.Adapter<StaffInboxAdapter.ViewHolder> {

    Activity activity;
    /**
     * Must be non-null: getItemCount calls size on it without a check.
     */
    ArrayList<InboxData> messages;

    public StaffInboxAdapter(Activity activity, ArrayList<InboxData> messages) {
        this.activity = activity;
        this.messages = messages;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_inbox_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final InboxData message = messages.get(position);
        // The avatar is the same stored image path on every row, cropped to a circle, with a
        // placeholder shown while it loads.
        Glide.with(activity).load(MyFunctions.getSharedPrefs(activity,"imagePath","")).bitmapTransform(new GlideCircleTransform(activity)).placeholder(R.drawable.boypic).into(holder.inboxIMG);
        Log.d("imageOfStudent_inbox",MyFunctions.getSharedPrefs(activity,"imagePath",""));
        Log.d("imageOfStudent",MyFunctions.getSharedPrefs(activity,"imagePath",""));

        holder.messageTV.setText(Html.fromHtml(message.getMessage()));
        holder.typesTV.setText(message.getCategory());

        // The category icon URL is the base URL string resource with the message's category image
        // path appended.
        Glide.with(activity).load(activity.getResources().getString(R.string.image_base_url) + message.getCategory_image()).bitmapTransform(new GlideCircleTransform(activity)).placeholder(com.payu.payuui.R.mipmap.ic_launcher).into(holder.categoryIMG);
        holder.dateTimeTV.setText(MyFunctions.dateFormatterConvertInbox(message.getDatetime()));

        holder.inboxerNameTV.setText(MyFunctions.getSharedPrefs(activity,"name","Name"));
        // The standard line is not used for inbox rows and is hidden on each bind.
        holder.llStandard.setVisibility(View.GONE);

        // An attachment counts as absent when null, empty or the literal text "null"; both icons
        // are set in both branches because holders are recycled.
        if (message.getAttachment_url() != null && !message.getAttachment_url().equals("") && !message.getAttachment_url().equals("null")) {
            holder.attachIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setVisibility(View.VISIBLE);
            holder.downloadIMG.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the URL from the list at click time, using the position captured at
                    // bind.
                    new MyFunctions().downloadFile(activity,messages.get(position).getAttachment_url());
                }
            });
        } else {
            holder.downloadIMG.setVisibility(View.GONE);
            holder.attachIMG.setVisibility(View.GONE);
        }
        holder.inboxLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The launch is only queued, so the sticky event posted next is already cached by
                // EventBus when the detail screen registers.
                activity.startActivity(new Intent(activity, InboxDetailActivity.class));
                EventBus.getDefault().postSticky(new InboxListModel(position, messages));
            }
        });
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Holder whose annotated fields ButterKnife fills in the constructor; they stay null until
     * that bind call runs.
     */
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
        @BindView(R.id.llStandard)
        LinearLayout llStandard;
        @BindView(R.id.category_IMG)
        ImageView categoryIMG;
        @BindView(R.id.inbox_LL)
        LinearLayout inboxLL;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
