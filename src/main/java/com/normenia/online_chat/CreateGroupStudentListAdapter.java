/*
 * Binds each allocated student from a StaffAllocatedStudentsResponse list to a row with a circular
 * photo, the name and a "standard - section" line. The caller supplies the activity and the list.
 * onCreateViewHolder inflates the row and ViewHolder looks up its views once. onBindViewHolder
 * then fills those views for the entry at the given position, loading the photo asynchronously
 * through Glide.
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
import com.normenia.api.response.StaffAllocatedStudentsResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class CreateGroupStudentListAdapter extends RecyclerView.Adapter<CreateGroupStudentListAdapter.ViewHolder> {

    /**
     * Stored by reference as passed in the constructor, so later changes to the caller's list
     * appear only after the adapter is notified.
     */
    List<StaffAllocatedStudentsResponse.ParametersBean> parameters;
    Activity activity;

    public CreateGroupStudentListAdapter(Activity activity , List<StaffAllocatedStudentsResponse.ParametersBean> parameters ) {
        this.parameters = parameters;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the selected-student row layout with attachToRoot false, because RecyclerView
        // adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_student_list_group_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final StaffAllocatedStudentsResponse.ParametersBean parametersBean = parameters.get(position);
        // The name comes from getTo_user_name, not from a plain name field.
        holder.name_tv.setText(parametersBean.getTo_user_name());
        // Glide loads the image URL as a bitmap, center-crops it and shows boypic meanwhile. The
        // overridden setResource turns the bitmap into a circular RoundedBitmapDrawable before
        // putting it in the recycled holder's image view.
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
        // show roll no tv
        holder.rollno_tv.setVisibility(View.VISIBLE);
        // For example, standard "7" and section "B" give "7 - B"; unlike the seen list, no type is
        // appended.
        holder.rollno_tv.setText(parametersBean.getStandard() + " - " + parametersBean.getSection() );
    }



    @Override
    public int getItemCount() {
        // Parameters must not be null; an empty list simply shows no rows.
        return  parameters.size();
    }

    /**
     * The ViewHolder is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        ImageView inboxStudent_Img,green_tick;
        TextView name_tv,rollno_tv;
        public ViewHolder(View itemView) {
            super(itemView);
            inboxStudent_Img = itemView.findViewById(R.id.inboxStudent_Img);
            green_tick = itemView.findViewById(R.id.green_tick);
            name_tv = itemView.findViewById(R.id.name_tv);
            rollno_tv = itemView.findViewById(R.id.rollno_tv);
        }
    }
}
