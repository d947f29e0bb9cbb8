/*
 * RecyclerView adapter that lists teachers by first name inside a picker dialog. Tapping a row
 * passes that teacher's staff id, together with the type, video id and video bean fixed at
 * construction, to OnlineClassActivity.AddOrUpdate, and then dismisses the dialog. Row views are
 * bound through ButterKnife in the ViewHolder constructor.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.api.response.GetOnlineVideosResponse;
import com.normenia.api.response.ListAllTeachersResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class AdapterStaffSelecction extends RecyclerView.Adapter<AdapterStaffSelecction.ViewHolder>{

    OnlineClassActivity onlineClassActivity;
    List<ListAllTeachersResponse.ParametersBean> params;
    TextView subjectTv ;
    String type;
    Dialog dialog1;
    String Video_id;
    GetOnlineVideosResponse.ParametersBean parametersBeans;
    public AdapterStaffSelecction(OnlineClassActivity onlineClassActivity, List<ListAllTeachersResponse.ParametersBean> params, String type, TextView subjectTv, Dialog dialog1, String video_id, GetOnlineVideosResponse.ParametersBean parametersBeans) {
        this.dialog1 = dialog1;
        this.onlineClassActivity = onlineClassActivity;
        this.params = params;
        this.type = type;
        this.subjectTv = subjectTv;
        this.Video_id=video_id;
        this.parametersBeans = parametersBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params for the inflated root.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is final so the click listener captures this position's teacher. The listener
        // is set again on every bind, so a recycled row never keeps an earlier teacher.
        final ListAllTeachersResponse.ParametersBean parametersBean = params.get(position);
        holder.sectionTv.setText(parametersBean.getFirst_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the staff id changes per row; type, Video_id and parametersBeans are the
                // same for every row.
                onlineClassActivity.AddOrUpdate(parametersBean.getStaff_id(),type,Video_id,parametersBeans);
                dialog1.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows params, so the list must be non-null and should not change without
        // notifying the adapter.
        return params.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rightImg)
        ImageView rightImg;
        @BindView(R.id.section_tv)
        TextView sectionTv;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.SelectSectionCheckbox)
        CheckBox SelectSectionCheckbox;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through AdapterStaffSelecction$ViewHolder_ViewBinding,
            // which throws if any of the four ids is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
