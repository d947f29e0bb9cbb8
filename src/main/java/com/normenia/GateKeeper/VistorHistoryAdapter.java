/*
 * Lists visitor entries in a RecyclerView. Each row shows the name, mobile number, purpose and
 * converted entry time with text labels, plus a circular photo loaded by Glide or a fixed
 * placeholder. Every bind and count reads the list reference given to the constructor.
 */
package com.normenia.GateKeeper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.GetVisitorHistoryResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

public class VistorHistoryAdapter extends RecyclerView.Adapter<VistorHistoryAdapter.ViewHolder> {
    EntryListActivity entryListActivity;
    List<GetVisitorHistoryResponse.Parameter> parameters;
    /**
     * The list reference is kept as passed, so later changes to it show only after the adapter is
     * notified.
     */
    public VistorHistoryAdapter(EntryListActivity entryListActivity, String type, List<GetVisitorHistoryResponse.Parameter> parameter) {
        this.entryListActivity = entryListActivity;
        this.parameters = parameter;
    }
    @Override
    public VistorHistoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entry_list_adpter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final VistorHistoryAdapter.ViewHolder holder, int position) {
        // Each label is joined by string concatenation, so a null field shows as the text "null"
        // after its label.
        holder.VisitorNameTv.setText("Name : "+parameters.get(position).getName());
        holder.mobile_tv.setText("Mobile No : "+parameters.get(position).getMobileNo());
        holder.ReasonTv.setText("Reason : "+parameters.get(position).getPurpose());
        // The raw in-time is converted by MyFunctions.dateFormatterConvert before it is shown.
        holder.EntryTimeTv.setText("Entry Time : "+MyFunctions.dateFormatterConvert(parameters.get(position).getInTime()));
        // A null or empty path clears any pending load and shows the placeholder, so a recycled
        // row does not keep an earlier visitor's photo.
        if (parameters.get(position).getImagePath() == null) {
            Glide.clear(holder.ImageV);
            holder.ImageV.setImageResource(R.drawable.boypic);
        } else if (parameters.get(position).getImagePath().length() == 0) {
            Glide.clear(holder.ImageV);
            holder.ImageV.setImageResource(R.drawable.boypic);
        } else {
            // Glide.with(activity) ties the request to the activity's lifecycle. The placeholder
            // shows until the image loads, and the circle transform crops the image round.
            Glide.with(entryListActivity).load(parameters.get(position).getImagePath())
                    .bitmapTransform(new GlideCircleTransform(entryListActivity))
                    .placeholder(R.drawable.boypic)
                    .into(holder.ImageV);
        }
    }

    @Override
    public int getItemCount() {
        // The count always equals the list size, so a null list would fail here before any row is
        // bound.
        return parameters.size();
    }

    /**
     * The five child views are looked up once when a row is inflated, so later binds reuse them
     * instead of searching the row again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ImageV;
        TextView VisitorNameTv;
        TextView ReasonTv;
        TextView EntryTimeTv;
        TextView mobile_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ImageV=itemView.findViewById(R.id.ImageV);
            VisitorNameTv=itemView.findViewById(R.id.VisitorNameTv);
            mobile_tv=itemView.findViewById(R.id.mobile_tv);
            ReasonTv=itemView.findViewById(R.id.ReasonTv);
            EntryTimeTv=itemView.findViewById(R.id.EntryTimeTv);
        }
    }
    
}
