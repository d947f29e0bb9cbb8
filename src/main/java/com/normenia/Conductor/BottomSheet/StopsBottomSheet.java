/*
 * Lists route stops in a themed sheet whose RecyclerView is bound by ButterKnife and filled by the
 * inner StopsAdapter. Tapping a row calls AddedRoutes on the static StartBusRouteActivity instance
 * and passes no row data. onCreateView binds the view and onViewCreated attaches the layout
 * manager and adapter, in that order, so the bound field is set before use.
 */
package com.normenia.Conductor.BottomSheet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.Conductor.StartBusRouteActivity;
import com.garladex.futuristicschools.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Rows of route stops; a tapped row is added to the route list of the running route screen,
 * which then dismisses this sheet.
 */
public class StopsBottomSheet extends BottomSheetDialogFragment {

    /**
     * Stays null until onCreateView binds it, and is first used in onViewCreated.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the dialog exists, which is why it is done in onCreate.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_stops, container);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new StopsAdapter is made each time the view is created, so each opening of the sheet
        // starts from fresh rows.
        recyclerview.setAdapter(new StopsAdapter());
    }

    class StopsAdapter extends RecyclerView.Adapter<StopsAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stops_adapter, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The text comes only from the position: position 0 reads "Stop 1".
            holder.StopNameTv.setText("Stop " + (position + 1));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every row makes the same call, whatever its position. This handler does not
                    // dismiss the sheet itself.
                    StartBusRouteActivity.getInstance().AddedRoutes();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Always two rows, like the other lists of the conductor screens: no data source is held.
            return 2;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView StopNameTv;

            ViewHolder(View itemView) {
                super(itemView);
                StopNameTv = itemView.findViewById(R.id.StopNameTv);
            }
        }
    }
}
