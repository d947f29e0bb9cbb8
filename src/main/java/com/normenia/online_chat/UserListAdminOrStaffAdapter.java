/*
 * Shows users from a staff-or-management list response as a grid of circular avatars with names,
 * and opens a chat-related screen when one is tapped. The constructor keeps the given list as the
 * displayed list and copies it into paramPojo. filter rebuilds the displayed list from that copy
 * by a case-insensitive name match. The type passed in decides whether a tap opens a direct chat
 * or the user list of the tapped staff member.
 */
package com.normenia.online_chat;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.api.response.GetStaffOrAdminUsersListResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UserListAdminOrStaffAdapter extends RecyclerView.Adapter<UserListAdminOrStaffAdapter.ViewHolder> {
    FragmentActivity activity;
    /**
     * The displayed list; it is the same list object the caller passed in, so filter clears and
     * refills the caller's list too.
     */
    List<GetStaffOrAdminUsersListResponse.ParametersBean> parameters;
    String type;
    /**
     * Full copy taken at construction, the only source filter rebuilds from.
     */
    List<GetStaffOrAdminUsersListResponse.ParametersBean> paramPojo;
    public UserListAdminOrStaffAdapter(FragmentActivity activity, List<GetStaffOrAdminUsersListResponse.ParametersBean> parameters,String type) {
        this.activity = activity;
        this.parameters = parameters;
        this.type = type;
        paramPojo = new ArrayList<GetStaffOrAdminUsersListResponse.ParametersBean>();
        paramPojo.addAll(parameters);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_staff_or_admin_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetStaffOrAdminUsersListResponse.ParametersBean bean = parameters.get(position);


        // The loaded bitmap is wrapped in a circular RoundedBitmapDrawable before it is set, so
        // avatars show as circles; the placeholder shows until loading finishes.
        Glide.with(activity).load(bean.getImage_url()).asBitmap().centerCrop().placeholder(R.drawable.boypic).
                into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
                    }
                });
        holder.name_tv.setText(bean.getTo_user_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // "new_chat" opens a one-to-one chat with an empty group id and is_group "0". Any
                // other type opens the tapped staff member's user list with loginType "3" and
                // isMonitor "0".
                if (type.equals("new_chat")) {
                    activity.startActivity(new Intent(activity, ChatActivity.class).putExtra("groupId","")
                            .putExtra("is_group","0").putExtra("to_login_id",bean.getTo_login_id()));
                }
                else{
                    activity.startActivity(new Intent(activity, OnlineChatUserListActivity.class)
                            .putExtra("staff_id",bean.getUser_id()).putExtra("isMonitor","0")
                            .putExtra("loginType","3").putExtra("login_id",bean.getTo_login_id()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    // Filters the shown users by name
    public void filter(String charText) {
        // The query is lowercased with the default locale, the same as each name, so the match
        // ignores case; for example "ann" keeps "Joanna" and drops "Bob".
        charText = charText.toLowerCase(Locale.getDefault());
        parameters.clear();
        // An empty query restores every user from the copy.
        if (charText.length() == 0) {
            parameters.addAll(paramPojo);
        }
        else
        {
            for (GetStaffOrAdminUsersListResponse.ParametersBean wp : paramPojo)
            {
                if (wp.getTo_user_name().toLowerCase(Locale.getDefault()).contains(charText)) {
                    parameters.add(wp);
                }
            }
        }
        // The whole list is redrawn because items may have moved or gone.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView name_tv;
        ImageView inboxStudent_Img;
        public ViewHolder(View itemView) {
            super(itemView);

            name_tv = itemView.findViewById(R.id.name_tv);
            inboxStudent_Img = itemView.findViewById(R.id.inboxStudent_Img);

        }
    }
}
