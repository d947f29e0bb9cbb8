/*
 * Shows a list of students as RecyclerView rows, each with the student's name, admission number
 * and a circular photo. The caller supplies the activity and the student list, and the adapter
 * keeps both. onCreateViewHolder inflates a row and wraps it in a ViewHolder, which looks up the
 * row's views once. onBindViewHolder then fills those views from the list entry at the bound
 * position, while getItemCount reports the list size so the RecyclerView knows how many rows to
 * request.
 */
package com.normenia.OnlineTest;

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
import com.normenia.api.response.GetOptionWiseStudentListResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class OnlineOptionStudentListAdapter extends RecyclerView.Adapter<OnlineOptionStudentListAdapter.ViewHolder> {
    Activity activity;
    /**
     * The caller's own list is kept, not a copy, so the row count follows any later change to it.
     */
    List<GetOptionWiseStudentListResponse.ParametersBean>parameters;
    public OnlineOptionStudentListAdapter(Activity activity, List<GetOptionWiseStudentListResponse.ParametersBean> parameters) {
    this.activity = activity;
    this.parameters = parameters;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params
        // while the RecyclerView does the attaching.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_online_submitted_student_adapter,viewGroup,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        GetOptionWiseStudentListResponse.ParametersBean student = parameters.get(i);
        viewHolder.name_tv.setText(student.getName());
        viewHolder.rollno_tv.setText(student.getAdmission_no());
        // Glide loads the image path as a bitmap and center-crops it. The placeholder shows until
        // the load completes.
        Glide.with(activity)
                .load(student.getImage())
                .asBitmap().centerCrop()
                .placeholder(R.drawable.boypic)
                .into(new BitmapImageViewTarget(viewHolder.inboxStudent_Img) {
                    // Overriding setResource wraps the decoded bitmap in a circular
                    // RoundedBitmapDrawable before it reaches the ImageView, so photos show as
                    // circles rather than squares.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        viewHolder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These views are found once per inflated row and reused each time the row is rebound.
         */
        ImageView green_tick,inboxStudent_Img;
        TextView name_tv,rollno_tv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            green_tick =itemView.findViewById(R.id.green_tick);
            inboxStudent_Img =itemView.findViewById(R.id.inboxStudent_Img);
            name_tv =itemView.findViewById(R.id.name_tv);
            rollno_tv =itemView.findViewById(R.id.rollno_tv);
        }
    }
}
