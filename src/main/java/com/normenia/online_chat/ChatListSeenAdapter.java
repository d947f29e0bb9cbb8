/*
 * Binds each seen-info entry returned by the server to a list row showing a circular profile
 * photo, the person's name, and a "standard - section type" line. ChatSeenListActivity creates
 * this adapter only after a successful seen-info request with a non-empty list. onBindViewHolder
 * reads the entry at the given position and fills the views that ViewHolder looked up once when
 * the row was inflated.
 */
package com.normenia.online_chat;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.normenia.api.response.ChatSeenInfoResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ChatListSeenAdapter extends RecyclerView.Adapter<ChatListSeenAdapter.ViewHolder>{
    Activity activity;
    List<ChatSeenInfoResponse.ParametersBean> parameters;

    public ChatListSeenAdapter(Activity activity , List<ChatSeenInfoResponse.ParametersBean> parameters ) {
        this.activity = activity;
        this.parameters = parameters;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the student row layout also used when building a group; attachToRoot is false
        // because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_student_create_list_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ChatSeenInfoResponse.ParametersBean parametersBean = parameters.get(position);

        // Glide decodes the image URL to a bitmap, center-crops it and shows boypic until loading
        // finishes; overriding setResource wraps the bitmap in a circular drawable instead of
        // setting it as it is.
        Glide.with(activity)
                .load(parametersBean.getImage_url())
                .asBitmap()
                .centerCrop()
                .placeholder(R.drawable.boypic)
                .into( new BitmapImageViewTarget(holder.inboxStudent_Img) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
                    }
                });
        holder.name_tv.setText(parametersBean.getName());
        // show roll no tv
        holder.rollno_tv.setVisibility(View.VISIBLE);
        // For example, standard "5", section "A" and type "Student" give "5 - A Student"; a null
        // field prints as "null" because Java string concatenation does that.
        holder.rollno_tv.setText(parametersBean.getStandard() + " - " + parametersBean.getSection() + " "+ parametersBean.getType() );

    }


    @Override
    public int getItemCount() {
        // Parameters must not be null, since size() is called without a check.
        return  parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView inboxStudent_Img;
        TextView rollno_tv,name_tv;
        public ViewHolder(View itemView) {
            super(itemView);
            inboxStudent_Img = itemView.findViewById(R.id.inboxStudent_Img);
            rollno_tv = itemView.findViewById(R.id.rollno_tv);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
