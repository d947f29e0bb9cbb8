/*
 * Shows the conductor's inbox as a fixed list of inflated message rows, with nothing bound per
 * row. A tap on any row goes back to the running inbox screen through ConductorInbox.getInstance()
 * and asks it for the message detail.
 */
package com.normenia.Conductor.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.Conductor.ConductorInbox;
import com.garladex.futuristicschools.R;

public class ConductorInboxAdapter extends RecyclerView.Adapter<ConductorInboxAdapter.ViewHolder> {
    /**
     * Set by the constructor; none of the adapter's methods shown here read it.
     */
    Activity activity;

    public ConductorInboxAdapter(Activity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conductor_inbox_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConductorInboxAdapter.ViewHolder holder, int position) {
        // The listener is set on every bind, so a recycled row gets a fresh one. Position is
        // ignored, so every row opens the same detail.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tapped message opens its detail sheet on the inbox screen.
                ConductorInbox.getInstance().MessageDetail();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Always two rows, whatever the data; no data source is held.
        return 2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
