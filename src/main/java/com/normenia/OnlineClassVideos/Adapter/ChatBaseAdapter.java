/*
 * ListView adapter for the chat screen that inflates item_chat_adapter rows with left and right
 * message sides and caches their views in a ViewHolder stored as the row's tag. getCount returns a
 * fixed 8 and does not read chatList, and getItem and getItemId both return the position itself.
 * getView sets no text or images; it only tags each cached child view with the position it is
 * showing.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.global.ResizeableImageView;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

public class ChatBaseAdapter extends BaseAdapter {
    ChatActivity activity;
    /**
     * Seeded in the constructor with three strings.
     */
    ArrayList<String> chatList=new ArrayList<>();
private LayoutInflater inflater;
    static class ViewHolder {

        ResizeableImageView left_img;
        ResizeableImageView right_img;

        public LinearLayout mLeftItem;
        public LinearLayout mRightItem;
        public TextView mLeft_TimeAgo;
        public TextView mLeft_Message;
        public TextView mRight_TimeAgo;
        public TextView mRight_Message;
        
    }

    public ChatBaseAdapter(ChatActivity chatActivity) {
        this.activity=chatActivity;
        chatList.add("1");
        chatList.add("2");
        chatList.add("3");
    }

    @Override
    public int getCount() {
        // Constant count, so the ListView asks getView for positions 0 through 7.
        return 8;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // The inflater is fetched from the activity on the first getView call and reused after
        // that.
        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        ChatBaseAdapter.ViewHolder holder = null;
        // A null view means no recycled row exists, so the layout is inflated with a null root and
        // its views are found once. Otherwise the holder comes back from the tag, skipping the
        // lookups.
        if (view == null) {

            view = inflater.inflate(R.layout.item_chat_adapter, null);

            holder = new ChatBaseAdapter.ViewHolder();

            holder.left_img=(ResizeableImageView)view.findViewById(R.id.left_img);
            holder.right_img=(ResizeableImageView)view.findViewById(R.id.right_img);
            holder.mLeftItem=(LinearLayout) view.findViewById(R.id.leftItem);
            holder.mRightItem=(LinearLayout) view.findViewById(R.id.rightItem);
            holder.mLeft_TimeAgo=(TextView) view.findViewById(R.id.left_timeAgo);
            holder.mLeft_Message=(TextView) view.findViewById(R.id.left_message);
            holder.mRight_Message=(TextView) view.findViewById(R.id.right_message);
            holder.mRight_TimeAgo=(TextView) view.findViewById(R.id.right_timeAgo);
            view.setTag(holder);
        } else {
            holder = (ChatBaseAdapter.ViewHolder) view.getTag();
        }
        // Retagged on every call because a recycled row still holds its previous position. After
        // this, each child carries the row it now shows.
        holder.right_img.setTag(i);
        holder.left_img.setTag(i);
        holder.mLeft_TimeAgo.setTag(i);
        holder.mLeft_Message.setTag(i);
        holder.mRight_TimeAgo.setTag(i);
        holder.mRight_Message.setTag(i);
        holder.mLeftItem.setTag(i);
        holder.mRightItem.setTag(i);

        return view;
    }
}
