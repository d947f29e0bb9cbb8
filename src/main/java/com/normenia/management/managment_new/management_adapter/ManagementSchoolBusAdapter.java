/*
 * Lists school buses, one card per bus, from a list the adapter holds by reference. Each row shows
 * the bus number, name, seating capacity, driver, conductor count and type. Tapping a card starts
 * ManagementBusTrackerActivity for that bus, passing its id, name and number as extras. The
 * Activity given to the constructor is used both as the Intent context and to start the screen.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.ListAllBusesResponse;
import com.normenia.management.managment_new.ManagementBusTrackerActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementSchoolBusAdapter extends RecyclerView.Adapter<ManagementSchoolBusAdapter.ViewHolder> {
    /**
     * The empty list set here is always replaced by the constructor argument, so the adapter shows
     * the caller's own list.
     */
    List<ListAllBusesResponse.ParametersBean> busesList=new ArrayList<>();
    Activity activity;
    public ManagementSchoolBusAdapter(Activity activity,List<ListAllBusesResponse.ParametersBean> busesList) {
        this.activity=activity;
        this.busesList=busesList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.management_school_bus_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ListAllBusesResponse.ParametersBean param = busesList.get(position);
        // Appending "" converts the number to a String, so setText never treats a number as a
        // resource id; seating capacity below uses the same trick.
        holder.busnumberTv.setText(param.getBus_no()+"");
        holder.busnameTv.setText(param.getBus_name());
        holder.busSeatTV.setText(param.getSeating_capacity()+"");
        holder.driverNameTV.setText(param.getDriver_name());
        // Shows only the size of the conductors list, for example 2 for two conductors;
        // getConductors() must not return null here.
        holder.conductorsCountTv.setText(param.getConductors().size()+"");
        holder.busTypeTv.setText(param.getType());

        // A new listener is set on every bind, replacing the one from the holder's earlier row, so
        // a recycled card always opens the bus it now shows; param is final so the listener can
        // capture it.
        holder.busCV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These extra keys must match the ones ManagementBusTrackerActivity reads; the
                // values come from the bus captured at bind time.
                Intent intent = new Intent(activity,ManagementBusTrackerActivity.class)
                        .putExtra("busId",param.getId())
                        .putExtra("busName",param.getBus_name())
                        .putExtra("busNo",param.getBus_no());
                activity.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return busesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bus_CV)
        CardView busCV;
        @BindView(R.id.busnumber_tv)
        TextView busnumberTv;
        @BindView(R.id.busNumber_LL)
        LinearLayout busNumberLL;
        @BindView(R.id.view)
        View view;
        @BindView(R.id.busname_tv)
        TextView busnameTv;
        @BindView(R.id.busName_LL)
        LinearLayout busNameLL;
        @BindView(R.id.head_busNo_TV)
        TextView headBusNoTV;
        @BindView(R.id.busType_Tv)
        TextView busTypeTv;
        @BindView(R.id.busSeat_TV)
        TextView busSeatTV;
        @BindView(R.id.conductorsCount_tv)
        TextView conductorsCountTv;
        @BindView(R.id.driverName_TV)
        TextView driverNameTV;
        public ViewHolder(View itemView) {
            super(itemView);
            // Populates the @BindView fields from itemView before any bind writes to them.
            ButterKnife.bind(this,itemView);
        }
    }
}
