/*
 * Shows a bus tracking header followed by inbox messages in one RecyclerView list. getItemViewType
 * marks position 0 as the header and every other position as a message. onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder either wires the header's two click targets
 * or fills a message row from the list at position minus one. Both header click handlers share the
 * bus details object given to the constructor: each posts it as a sticky EventBus event before
 * opening its details screen.
 */
package com.normenia.student.students_new.students_adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.BusDetailsResponse;
import com.normenia.data.InboxData;
import com.normenia.global.BaseActivity;
import com.normenia.student.students_new.BusDetails;
import com.normenia.student.students_new.DriverDetails;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class BusInboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    BaseActivity activity;
    ArrayList<InboxData> messages;
    /**
     * Bus details posted on header taps; may be null, in which case both taps do nothing.
     */
    BusDetailsResponse.ParametersEntity bus_data;
    /**
     * View type ids; onCreateViewHolder accepts only these two values and throws for anything
     * else.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public BusInboxAdapter(BaseActivity activity, ArrayList<InboxData> messages, BusDetailsResponse.ParametersEntity bus_data) {
        this.activity = activity;
        this.messages = messages;
        this.bus_data = bus_data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.header_bus_tracker, viewGroup, false);
            return new HeaderViewHolder(v);
        } else if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_row_inbox, viewGroup, false);
            return new ItemViewHolder(v);
        }
        // Reached only for a view type other than the two constants, which getItemViewType never
        // returns.
        throw new RuntimeException("No match for " + viewType + ".");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int positon) {
        // Position 0 is always the header, matching getItemViewType, so the cast to
        // HeaderViewHolder holds.
        if (positon == 0) {
            HeaderViewHolder holder1 = (HeaderViewHolder) holder;
            holder1.rlBusDriver.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bus_data != null) {
                        // Sticky posting keeps the latest event of this type on the bus, so a
                        // subscriber that registers after this call can still read it.
                        EventBus.getDefault().postSticky(bus_data);
                        activity.startActivity(new Intent(activity, DriverDetails.class));
                    }
                }
            });
            // Same steps as the driver target, but opens the bus details screen instead; both rely
            // on the same sticky event.
            holder1.rlSchoolBus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (bus_data !=null) {
                        EventBus.getDefault().postSticky(bus_data);
                        activity.startActivity(new Intent(activity, BusDetails.class));
                    }
                }
            });
        } else {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            // Message rows are shifted by one because of the header: list position 1 shows
            // messages.get(0), and position 3 shows messages.get(2).
            InboxData inboxData = messages.get(positon - 1);
            holder1.tvMessage.setText(inboxData.getMessage());
            // Category is hidden in every message row; ivImage is left as the layout sets it.
            holder1.tvCategory.setVisibility(View.GONE);
            holder1.tvDateTime.setText(inboxData.getDatetime());
        }
    }

    @Override
    public int getItemCount() {
        // one extra row for the header
        return messages.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return TYPE_HEADER;

        // Any position after 0 is a message row.
        return TYPE_ITEM;
    }

    /**
     * Holder for the header layout; ButterKnife fills its annotated fields in the constructor, so
     * they are set before any bind call.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvEta)
        TextView tvEta;
        @BindView(R.id.ivDriver)
        ImageView ivDriver;
        @BindView(R.id.rl_bus_driver)
        RelativeLayout rlBusDriver;
        @BindView(R.id.ivSchoolBus)
        ImageView ivSchoolBus;
        @BindView(R.id.rl_school_bus)
        RelativeLayout rlSchoolBus;
        @BindView(R.id.map_container)
        LinearLayout mapContainer;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for one message row, bound the same way as the header.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvMessage)
        TextView tvMessage;
        @BindView(R.id.tvCategory)
        TextView tvCategory;
        @BindView(R.id.tvDateTime)
        TextView tvDateTime;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
