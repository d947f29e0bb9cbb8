/*
 * Renders one row per entry from the entry-visitor list, showing name, mobile number, purpose,
 * formatted entry time and a circular photo. Outside history mode, tapping a row posts that entry
 * as a sticky EventBus event and opens AddVisitorEntryActivity with type "exit", so that screen
 * has to pick up the sticky Parameter. The list is used as given and is not copied or changed
 * here.
 */
package com.normenia.GateKeeper;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normenia.api.response.GetEntryVisitorListResponse;
import com.normenia.global.GlideCircleTransform;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EntryListAdapter extends RecyclerView.Adapter<EntryListAdapter.ViewHolder> {
    /**
     * Backs getItemCount and every bind; must not be null, since size() is called on it.
     */
    List<GetEntryVisitorListResponse.Parameter> parameters;
    /**
     * Serves as context for Glide, for resources and for starting the exit screen.
     */
    EntryListActivity entryListActivity;
    /**
     * Compared with "history" on each tap to decide whether rows open the exit form.
     */
    String type;

    public EntryListAdapter(EntryListActivity entryListActivity, String type, List<GetEntryVisitorListResponse.Parameter> parameters) {
        this.entryListActivity = entryListActivity;
        this.type = type;
        this.parameters = parameters;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_entry_list_adpter, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Each label gets a fixed English prefix; the entry time goes through
        // MyFunctions.dateFormatterConvert before display.
        holder.VisitorNameTv.setText("Name : " + parameters.get(position).getName());
        holder.mobile_tv.setText("Mobile No : " + parameters.get(position).getMobileNo());
        holder.ReasonTv.setText("Reason : " + parameters.get(position).getPurpose());
        holder.EntryTimeTv.setText("Entry Time : " + MyFunctions.dateFormatterConvert(parameters.get(position).getInTime()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In history mode a tap does nothing.
                if (!type.equals("history")) {
                    // postSticky keeps the entry on the bus after posting, so the activity started
                    // next can still receive it when it registers.
                    EventBus.getDefault().postSticky(parameters.get(position));
                    entryListActivity.startActivity(new Intent(entryListActivity, AddVisitorEntryActivity.class).putExtra("type", "exit"));
                }

            }
        });

        // A null or empty image path skips the network load.
        if (parameters.get(position).getImagePath() != null && parameters.get(position).getImagePath().length() != 0) {
            // The full URL is the image_base_url string resource followed by the stored path,
            // cropped to a circle, with boypic shown until it loads.
            Glide.with(entryListActivity)
                    .load(entryListActivity.getResources().getString(R.string.image_base_url) + parameters.get(position).getImagePath())
                    .bitmapTransform(new GlideCircleTransform(entryListActivity))
                    .placeholder(R.drawable.boypic)
                    .into(holder.ImageV);

        } else {
            // Clearing cancels any load still pending from the row this holder showed before, so a
            // recycled row cannot end up with an earlier photo over the placeholder.
            Glide.clear(holder.ImageV);
            holder.ImageV.setImageResource(R.drawable.boypic);
        }
    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView VisitorNameTv, mobile_tv;
        ImageView ImageV;
        TextView ReasonTv;
        TextView EntryTimeTv;

        /**
         * Finds the row's views once per holder so binding does not repeat findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ImageV = itemView.findViewById(R.id.ImageV);
            VisitorNameTv = itemView.findViewById(R.id.VisitorNameTv);
            mobile_tv = itemView.findViewById(R.id.mobile_tv);
            ReasonTv = itemView.findViewById(R.id.ReasonTv);
            EntryTimeTv = itemView.findViewById(R.id.EntryTimeTv);
        }
    }
}
