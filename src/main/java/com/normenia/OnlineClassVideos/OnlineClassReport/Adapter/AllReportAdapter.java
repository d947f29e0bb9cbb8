/*
 * Shows one row per AllPostResult in a RecyclerView, using the item_all_report_adpter layout.
 * onCreateViewHolder inflates a row and caches its five TextViews in a ViewHolder.
 * onBindViewHolder then copies the fields of the result at that position into them.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.OnlineClassVideos.OnlineClassReport.AllPostActivity;
import com.normenia.api.response.AllPostResult;
import com.garladex.futuristicschools.R;

import java.util.List;

public class AllReportAdapter extends RecyclerView.Adapter<AllReportAdapter.ViewHolder> {

    /**
     * Holds the caller's list object itself, not a copy, and every position from the RecyclerView
     * indexes straight into it, so it must not be null once the adapter is attached.
     */
    List<AllPostResult> result;
    AllPostActivity allPostActivity;
  public   AllReportAdapter(List<AllPostResult> result, AllPostActivity allPostActivity) {
        this.result=result;
        this.allPostActivity=allPostActivity;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem=layoutInflater.inflate(R.layout.item_all_report_adpter, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AllPostResult s=result.get(position);
        // Joins standard and subject with no spaces, so "5" and "Maths" give "5(Maths)".
        holder.ClassTv.setText(s.getStandardDescription()+"("+s.getSubject()+")");
        holder.ImageTv.setText(s.getImage());
        holder.LiveTv.setText(s.getLiveClass());
        holder.RecordVideoTv.setText(s.getRecordedVideo());
        holder.TotalTv.setText(s.getTotalPost());
    }

    @Override
    public int getItemCount() {

        // Logs the count on every call, and RecyclerView calls this often during layout and
        // updates.
        Log.d("getItemCount",""+result.size());
        return result.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder  {
        /**
         * Found once when a row is inflated, so binding a recycled row does no view lookups.
         */
        TextView ClassTv,RecordVideoTv,LiveTv,ImageTv,TotalTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ClassTv=itemView.findViewById(R.id.ClassTv);
            RecordVideoTv=itemView.findViewById(R.id.RecordVideoTv);
            LiveTv=itemView.findViewById(R.id.LiveTv);
            ImageTv=itemView.findViewById(R.id.ImageTv);
            TotalTv=itemView.findViewById(R.id.TotalTv);

        }
    }
}
