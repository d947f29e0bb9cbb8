/*
 * Shows a group's participants in a RecyclerView, one row per list entry, each with a circular
 * avatar loaded by Glide, a name and a line built from standard, section and type.
 * onCreateViewHolder inflates a row, the ViewHolder finds its three views once, and
 * onBindViewHolder fills them for a given position. getItemCount reads the list's size, so the
 * list must be non-null before the RecyclerView asks for items.
 */
package com.normenia.online_chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.response.GroupDetailResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class GroupParticipantAdapter extends RecyclerView.Adapter<GroupParticipantAdapter.ViewHolder> {

    /**
     * Kept by reference exactly as passed in and never copied here, so its current contents and
     * size are what getItemCount and onBindViewHolder read.
     */
    List<GroupDetailResponse.ParametersBean.ParticipantsBean> participants;
    /**
     * Serves as the Glide request owner and supplies the Resources needed to build the circular
     * drawable.
     */
    Activity activity;

    public GroupParticipantAdapter(Activity activity, List<GroupDetailResponse.ParametersBean.ParticipantsBean> participants) {

        this.activity = activity;
        this.participants = participants;


    }

    @Override
    public GroupParticipantAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());


        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        View view = inflater.inflate(R.layout.item_group_student_create_list_adapter, parent, false);
        GroupParticipantAdapter.ViewHolder viewHolder = new GroupParticipantAdapter.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(GroupParticipantAdapter.ViewHolder holder, int position) {

        GroupDetailResponse.ParametersBean.ParticipantsBean item = participants.get(position);


        Glide.with(activity)
                .load(item.getImage_url())
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.boypic)
                .into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Wrapping the loaded Bitmap in a circular RoundedBitmapDrawable replaces
                        // the plain square display; asBitmap above is what makes the resource
                        // arrive as a Bitmap.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
                    }
                });
        holder.name_tv.setText(item.getName());

        holder.rollno_tv.setVisibility(View.VISIBLE);
        // For standard 5, section A and type Student the line reads "5 - A Student"; a null part
        // is printed as "null".
        holder.rollno_tv.setText(item.getStandard()+" - "+item.getSection()+" "+item.getType());

    }

    @Override
    public int getItemCount() {
        return participants.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView inboxStudent_Img;
        TextView rollno_tv;
        TextView name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            // define the views which you want for single row into the list.
            inboxStudent_Img = itemView.findViewById(R.id.inboxStudent_Img);
            rollno_tv = itemView.findViewById(R.id.rollno_tv);
            name_tv = itemView.findViewById(R.id.name_tv);

        }
    }
}
