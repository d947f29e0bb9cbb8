/*
 * Lists calendar events, one row per list entry, each showing its date in a colored circle beside
 * the event name. onBindViewHolder reads the entry at the given position, sets text and colors on
 * the date view, and skips null entries.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.data.CalenderEventsData;
import com.normenia.global.CircularTextView;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class CalenderEventsAdapter extends RecyclerView.Adapter<CalenderEventsAdapter.ViewHolder> {
    Activity context;
    /**
     * Replaced by the list passed to the constructor; that list reference is stored, so later
     * changes to it show once the adapter is notified.
     */
    List<CalenderEventsData> eventsArray = new ArrayList<>();

    public CalenderEventsAdapter(Activity context, List<CalenderEventsData> eventsArray) {
        this.context = context;
        this.eventsArray = eventsArray;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View mainGroup = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adap_calendar, viewGroup, false);
        return new ViewHolder(mainGroup);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // A null entry binds nothing, so its row keeps whatever text and color its recycled view
        // last had.
        if (eventsArray.get(i) != null) {
            CalenderEventsData calenderEvents = eventsArray.get(i);
            viewHolder.tvDate.setText(calenderEvents.getDate());
            // Stroke width and color are reset on every bind, so a recycled row does not carry
            // values from an earlier event.
            viewHolder.tvDate.setStrokeWidth(0);
            viewHolder.tvDate.setStrokeColor("#ffffff");
            try {
                viewHolder.tvDate.setSolidColor(calenderEvents.getColor());
            } catch (Exception e) {
                // fall back to a default color when the event color is invalid
                viewHolder.tvDate.setSolidColor("#9b59b6");
            }
            // Event name is set after the color step, so a color failure still leaves the name
            // shown.
            viewHolder.tvEvents.setText(calenderEvents.getEvent());
            // This logs every bound event name; a null name is logged as text.
            Log.d("eventsName", String.valueOf(calenderEvents.getEvent()));
        }
    }

    @Override
    public int getItemCount() {
        // Count equals list size including null entries, which get rows that stay unbound.
        return eventsArray.size();
    }

    /**
     * Holder for one event row; ButterKnife fills both fields in the constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_events)
        TextView tvEvents;
        @BindView(R.id.tv_date)
        CircularTextView tvDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
