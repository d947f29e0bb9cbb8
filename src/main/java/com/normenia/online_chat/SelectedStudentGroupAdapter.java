/*
 * Shows the currently selected participants as a row of round avatars, each with a name and class
 * label. It keeps the list reference it is given rather than a copy, so its item count follows
 * whatever the list adapter has added or removed by the time the strip is rebuilt.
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
import com.normenia.api.response.StaffAllocatedStudentsResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class SelectedStudentGroupAdapter extends RecyclerView.Adapter<SelectedStudentGroupAdapter.ViewHolder> {


    Activity activity;
    List<StaffAllocatedStudentsResponse.ParametersBean> selectedParticipatent;

    public SelectedStudentGroupAdapter(Activity activity, List<StaffAllocatedStudentsResponse.ParametersBean> selectedParticipatent) {
        this.activity = activity;
        this.selectedParticipatent = selectedParticipatent;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_student_list_adapter,parent,false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // position comes from the RecyclerView and stays below getItemCount, which is the size of
        // the shared list.
        final StaffAllocatedStudentsResponse.ParametersBean parametersBean=selectedParticipatent.get(position);

        holder.name_tv.setText(parametersBean.getTo_user_name());

        // Glide decodes the image as a bitmap, crops it to fill and shows the boy placeholder
        // until it arrives; setResource then replaces the square bitmap with a circular drawable.
        Glide.with(activity).load(parametersBean.getImage_url())
                .asBitmap().centerCrop().placeholder(R.drawable.boypic).into(new BitmapImageViewTarget(holder.inboxStudent_Img) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable =
                        RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                holder.inboxStudent_Img.setImageDrawable(circularBitmapDrawable);
            }
        });

        // Visibility is set on every bind. The label joins standard and section, so standard "5"
        // and section "A" give "5 - A".
        holder.rollno_tv.setVisibility(View.VISIBLE);
        holder.rollno_tv.setText(parametersBean.getStandard()+" - "+parametersBean.getSection());

    }


    @Override
    public int getItemCount() {
        return selectedParticipatent.size();
    }

    /**
     * Caches the row's views once so that binding does no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView inboxStudent_Img,green_tick;
        TextView name_tv, rollno_tv;

        public ViewHolder(View mView) {
            super(mView);
            inboxStudent_Img = (ImageView) mView.findViewById(R.id.inboxStudent_Img);
            green_tick = (ImageView) mView.findViewById(R.id.green_tick);
            name_tv = (TextView) mView.findViewById(R.id.name_tv);
            rollno_tv = (TextView) mView.findViewById(R.id.rollno_tv);
        }
    }



}
