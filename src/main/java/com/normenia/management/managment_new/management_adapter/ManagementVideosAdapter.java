/*
 * Shows the video gallery entries of a management briefing as one line of text per video, built
 * from its title and converted creation time. The list is kept by reference, and its size is the
 * row count.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementVideosAdapter extends RecyclerView.Adapter<ManagementVideosAdapter.ViewHolder> {
    List<ManagementBriefingDetailsResponse.ParametersBean.VideoGalleryDetailsBean> videoList = new ArrayList<>();
    Activity activity;

    public ManagementVideosAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.VideoGalleryDetailsBean> videoList) {
        this.activity = activity;
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the class_progress_item layout, whose second text view is hidden for these rows.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ManagementBriefingDetailsResponse.ParametersBean.VideoGalleryDetailsBean bean = videoList.get(position);
        // The date goes into the same text as the title. For example, a video titled Sports Day
        // yields "Sports Day Video added on " followed by whatever MyFunctions.dateFormatConverter
        // returns for its creation time.
        holder.txtData.setText(bean.getTitle() + " Video added on " + MyFunctions.dateFormatConverter(bean.getCreated_datetime()));
        Log.d("videoCheck",bean.getTitle());
        // The separate date view is hidden because the date already appears in txtData.
        holder.txtDate.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_data)
        TextView txtData;
        @BindView(R.id.txt_date)
        TextView txtDate;

        public ViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
