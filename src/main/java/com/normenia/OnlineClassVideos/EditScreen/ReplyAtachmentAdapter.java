/*
 * RecyclerView adapter for a list of edited-image attachments. Each row loads the attachment URL
 * into a thumbnail with Glide and shows the file name below it. Tapping a row asks MyFunctions to
 * download that same URL, using the activity as context. The adapter keeps the list it is given
 * rather than a copy, so later changes to that list show up only after the adapter is notified.
 */
package com.normenia.OnlineClassVideos.EditScreen;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.GetEditedImageResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ReplyAtachmentAdapter extends RecyclerView.Adapter<ReplyAtachmentAdapter.ViewHolder> {
     Activity replyEditedImageActivity;
    List<GetEditedImageResponse.ParametersBean> parameters;

    public ReplyAtachmentAdapter(Activity replyEditedImageActivity, List<GetEditedImageResponse.ParametersBean> parameters) {
        this.replyEditedImageActivity = replyEditedImageActivity;
        this.parameters = parameters;
    }

    @NonNull
    @Override
    public ReplyAtachmentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_attachment_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyAtachmentAdapter.ViewHolder holder, int position) {

        GetEditedImageResponse.ParametersBean parametersBean = parameters.get(position);
        // The ic_empty placeholder shows until the image loads; loading is tied to the activity's
        // lifecycle.
        Glide.with(replyEditedImageActivity).load(parametersBean.getAttachment_url()).placeholder(R.drawable.ic_empty).into(holder.AttachImg);
        holder.attachmentTv.setText(parametersBean.getFile_name());
        // The listener is set again on every bind because holders are reused, and it uses this
        // position's bean rather than whatever the holder showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFunctions myFunctions = new MyFunctions();
                myFunctions.downloadFile(replyEditedImageActivity, parametersBean.getAttachment_url());
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null, or this call throws.
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView attachmentTv;
        ImageView AttachImg;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, not on each bind.
            attachmentTv = (TextView) itemView.findViewById(R.id.attachmentTv);
            AttachImg = (ImageView) itemView.findViewById(R.id.AttachImg);


        }

    }


}
