/*
 * Lists the image gallery entries of a briefing response, one line of text per entry, reusing the
 * class_progress_item row layout. Each row shows a single sentence built from the title of the
 * list's first entry and that row's converted creation date.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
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

public class ManagementGalleryAdapter extends RecyclerView.Adapter<ManagementGalleryAdapter.ViewHolder> {
    Activity activity;
    /**
     * The empty list set here is replaced by the constructor argument.
     */
    List<ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean> imageList =  new ArrayList<>();
    public ManagementGalleryAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean> imageList) {
        this.activity=activity;
        this.imageList=imageList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.class_progress_item,parent,false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ManagementBriefingDetailsResponse.ParametersBean.ImageGalleryDetailsBean bean = imageList.get(position );
        // The creation date passes through MyFunctions.dateFormatConverter before it is appended
        // after the words Album added on.
        holder.txtData.setText(imageList.get(0).getAdvertisement_tittle()+" Album added on " + MyFunctions.dateFormatConverter(bean.getCreated_date()));
        // The layout's own date view is hidden, since the date already appears in the main line.
        holder.txtDate.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // One row per gallery entry.
        return imageList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_data)
        TextView txtData;
        @BindView(R.id.txt_date)
        TextView txtDate;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
