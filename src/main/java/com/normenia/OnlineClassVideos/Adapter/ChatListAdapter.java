package com.normenia.OnlineClassVideos.Adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat conversations: one-to-one rows use the recipient's name and photo, group rows the group's
 * name and image.
 */
public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ViewHolder> {

    FragmentActivity activity;
    List<ChatUserListResponse.ParametersBean> parameters;
    String loginType, userID, isMonitor;
    ArrayList<String> userList= new ArrayList<>();


    public ChatListAdapter( FragmentActivity activity, List<ChatUserListResponse.ParametersBean> parameters, String loginType, String isMonitor, String userID) {
        this.activity = activity;
        this.parameters = parameters;
        this.isMonitor = isMonitor;
        this.loginType = loginType;
        this.userID = userID;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final ChatUserListResponse.ParametersBean parametersBean = parameters.get(position);
        // Only "0" counts as one-to-one; any other value takes the group branch with its own
        // placeholder.
        if (parametersBean.getIs_group().equals("0")){
            holder.UserNameTv.setText(parametersBean.getTo_user_name());
            Glide.with(activity)
                    .load(parametersBean.getImage_url())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.boypic)
                    .into(new BitmapImageViewTarget(holder.PostedUserImg) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.PostedUserImg.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }else {
            holder.UserNameTv.setText(parametersBean.getGroup_name());
            Glide.with(activity)
                    .load(parametersBean.getGroup_image_url())
                    .asBitmap()
                    .centerCrop()
                    .placeholder(R.drawable.group_place_holder)
                    .into(new BitmapImageViewTarget(holder.PostedUserImg) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            holder.PostedUserImg.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes both groupId and to_login_id, so ChatActivity can open either kind of
                // chat from the same extras.
                activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("loginType",loginType)
                .putExtra("userID",userID)
                .putExtra("isMonitor",isMonitor).putExtra("groupId",parametersBean.getGroup_id())
                .putExtra("is_group",parametersBean.getIs_group())
                .putExtra("to_login_id",parametersBean.getTo_login_id()));
            }
        });

        // Catches any failure, including null fields, so a bad row leaves the old text instead of
        // crashing the list; a recycled holder can show a stale preview.
        try {
            if (parametersBean.getIs_delete().equals("0")){ // means message is not deleted
                // For a file with no text the preview is name plus extension, e.g. "notes" and
                // "pdf" give "notes.pdf".
                if (parametersBean.getLast_message().equals("")){ // no text, so show the file name
                    holder.lastmessage.setText(parametersBean.getFile_name()+"."+parametersBean.getExtension());
                }else {
                    holder.lastmessage.setText(parametersBean.getLast_message());
                }
            }else {
                holder.lastmessage.setText("This message has deleted");
            }
        }catch (Exception e){
            e.printStackTrace();
        }


            // Zero hides the badge; any other value, even a non-number, is shown as it is.
            if (parametersBean.getUnseen_count().equals("0")) {
                holder.countTv.setVisibility(View.GONE);
            } else {
                holder.countTv.setVisibility(View.VISIBLE);
                holder.countTv.setText(parametersBean.getUnseen_count());
            }

        // With an empty date the date view is not updated, so a recycled holder may keep the
        // previous row's date. A null date throws.
        if (!parametersBean.getLast_message_sent_date().equals("")){
            holder.lastmessageDateTv.setText(MyFunctions.dateFormatConverter(parametersBean.getLast_message_sent_date()));
        }

}



    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView countTv;

        TextView lastmessageDateTv;

        TextView lastmessage;
       TextView UserNameTv;
       ImageView PostedUserImg;

        public ViewHolder(View itemView) {
            super(itemView);
            countTv=itemView.findViewById(R.id.countTv); 
            lastmessageDateTv=itemView.findViewById(R.id.lastmessageDateTv); 
            lastmessage=itemView.findViewById(R.id.lastmessage); 
            UserNameTv=itemView.findViewById(R.id.UserNameTv); 
            PostedUserImg=itemView.findViewById(R.id.PostedUserImg); 
        }
    }
}
