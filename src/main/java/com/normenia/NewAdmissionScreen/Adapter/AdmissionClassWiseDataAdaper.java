/*
 * Shows one row per class in a RecyclerView, each row giving that class's admission counts. The
 * adapter holds the list it was built with and reads it on every bind and count call. The
 * RecyclerView calls onCreateViewHolder to inflate a row and cache its TextViews in a ViewHolder,
 * then calls onBindViewHolder to copy one ParametersBean's values into those views.
 */
package com.normenia.NewAdmissionScreen.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.AdminClassWiseDataResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class AdmissionClassWiseDataAdaper extends RecyclerView.Adapter<AdmissionClassWiseDataAdaper.ViewHolder> {
    /**
     * The adapter keeps this list reference and holds no copy of its own, so it must be non-null
     * before the RecyclerView asks for a count.
     */
    List<AdminClassWiseDataResponse.ParametersBean> parameters;
    public AdmissionClassWiseDataAdaper(List<AdminClassWiseDataResponse.ParametersBean> parameters) {
        this.parameters=parameters;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView, which uses
        // parent only for its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_wise_adission_data,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position comes from the RecyclerView and stays below getItemCount, so this get stays
        // within the list's bounds.
        AdminClassWiseDataResponse.ParametersBean parametersBean=parameters.get(position);
        holder.ClassTv.setText(parametersBean.getAdmission_class());
        holder.TotalSeatsTv.setText(parametersBean.getTotal_seats());
        holder.occupiedTv.setText(parametersBean.getOccupaid());
        holder.freeTv.setText(parametersBean.getFree());
        holder.new_applicationTv.setText(parametersBean.getNew_application());
        holder.new_AdmissionTv.setText(parametersBean.getNew_admission());
        holder.FinalizeStudentTv.setText(parametersBean.getFinal_count());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is then never called.
        return parameters.size();
    }

    /**
     * Looks up each TextView once when a row view is created, so rebinding a recycled row does no
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView ClassTv,TotalSeatsTv,occupiedTv,freeTv,new_applicationTv,approvedTv,new_AdmissionTv,FinalizeStudentTv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ClassTv=(TextView)itemView.findViewById(R.id.ClassTv);
            TotalSeatsTv=(TextView)itemView.findViewById(R.id.TotalSeatsTv);
            occupiedTv=(TextView)itemView.findViewById(R.id.occupiedTv);
            freeTv=(TextView)itemView.findViewById(R.id.freeTv);
            new_applicationTv=(TextView)itemView.findViewById(R.id.new_applicationTv);
            approvedTv=(TextView)itemView.findViewById(R.id.approvedTv);
            new_AdmissionTv=(TextView)itemView.findViewById(R.id.new_AdmissionTv);
            FinalizeStudentTv=(TextView)itemView.findViewById(R.id.FinalizeStudentTv);

        }
    }
}
