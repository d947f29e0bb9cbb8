/*
 * Shows one card per academic entry, with a left-to-right gradient background and the entry's
 * description. Tapping a card saves that entry's academic id in shared preferences and opens
 * ManagementFeesActivity with the same id as the "academic_id" extra. Rows and gradients are
 * matched by position across the two lists passed in.
 */
package com.normenia.management.managment_new.Adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.AcademicListResponse;
import com.normenia.data.FeaturesData;
import com.normenia.global.MyFunctions;
import com.normenia.management.managment_new.ManagementFeesActivity;
import com.normenia.management.managment_new.ManagementFessSectionActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class AcademicListAdapter extends RecyclerView.Adapter<AcademicListAdapter.ViewHolder> {

    /**
     * Entries shown, one per row; its size alone sets the item count.
     */
    List<AcademicListResponse.ParametersEntity> parameters;
    /**
     * Gradient colour pairs, read at the same position as parameters, so it needs at least as many
     * entries as parameters or get throws IndexOutOfBoundsException while binding.
     */
    List<FeaturesData> listOfFeatures;
    /**
     * Context for the shared-preferences write and for starting the next screen.
     */
    ManagementFessSectionActivity managementFessSectionActivity;

    public AcademicListAdapter(List<AcademicListResponse.ParametersEntity> parameters, ArrayList<Integer> colorList, List<FeaturesData> listOfFeatures, ManagementFessSectionActivity managementFessSectionActivity) {
        this.parameters = parameters;
        this.listOfFeatures = listOfFeatures;
        this.managementFessSectionActivity = managementFessSectionActivity;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_academic_list_adapter, parent, false);
        return new AcademicListAdapter.ViewHolder(view);
    }

    /**
     * Color.parseColor throws IllegalArgumentException if a gradient string is not a colour it can
     * parse, such as "#RRGGBB".
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //colouring card with gradient colour codes
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(listOfFeatures.get(position).getGradient1()),
                        Color.parseColor(listOfFeatures.get(position).getGradient2())});

        holder.card_LL.setBackground(gradientDrawable);
        //setting the values
        holder.className.setText(parameters.get(position).getAcademic_description());

        // The listener reads parameters at the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is stored under "academic_id" in shared preferences and also passed as an
                // intent extra of the same name.
                MyFunctions.setSharedPrefs(managementFessSectionActivity, "academic_id",parameters.get(position).getAcademic_id());
                managementFessSectionActivity.startActivity(new Intent(managementFessSectionActivity, ManagementFeesActivity.class)
                        .putExtra("academic_id",parameters.get(position).getAcademic_id()));
            }
        });


    }

    @Override
    public int getItemCount() {
        return parameters.size();
    }

    // holds the views of one row
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView className;
        CardView card_LL;

        public ViewHolder(View view) {
            super(view);

            // Views are looked up once per created holder, so rebinding a recycled row does no
            // further lookups.
            className = view.findViewById(R.id.className);
            card_LL = view.findViewById(R.id.card_LL);

        }
    }
}
