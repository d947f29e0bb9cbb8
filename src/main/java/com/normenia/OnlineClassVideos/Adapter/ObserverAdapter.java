/*
 * Shows one card per class-and-subject entry in a RecyclerView and opens the online class screen
 * for the tapped card. Each bind reads the entry list and a second list of gradient colors at the
 * same position. getItemCount uses only the entry list, so the color list needs at least as many
 * items. A tap passes the type string to MyFunctions.setSharedPrefs under staff_type, then starts
 * OnlineClassActivity with that entry's standard, section and subject ids.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.api.response.SubstitutionClassResponse;
import com.normenia.data.FeaturesData;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.HomeworkCreateActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

public class ObserverAdapter extends RecyclerView.Adapter<ObserverAdapter.ViewHolder> {
    HomeworkCreateActivity homeworkCreateActivity;
    List<SubstitutionClassResponse.Parameter> parameters;
    List<FeaturesData> listOfFeatures;
    /**
     * Saved under staff_type and logged on each tap. The intent itself carries the fixed type
     * online_staff, not this value.
     */
    String type;

    public ObserverAdapter(HomeworkCreateActivity homeworkCreateActivity, List<SubstitutionClassResponse.Parameter> className, List<FeaturesData> listOfFeatures, String type) {
        this.homeworkCreateActivity = homeworkCreateActivity;
        this.parameters = className;
        this.listOfFeatures = listOfFeatures;
        this.type = type;

    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_class_list_item, parent, false);
        return new ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final SubstitutionClassResponse.Parameter param = parameters.get(position);
        holder.className.setText(param.getStandardDescription());
        // For example, a section description of A shows as " - A".
        holder.sectionName.setText(" - " + param.getSectionDescription());
        holder.subjectName.setText(param.getSubjectName());
        // Color.parseColor throws IllegalArgumentException if either gradient string is not a
        // color it accepts. get throws if listOfFeatures is shorter than parameters at this
        // position.
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(listOfFeatures.get(position).getGradient1()), Color.parseColor(listOfFeatures.get(position).getGradient2())});

        holder.cardLL.setBackground(gradientDrawable);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFunctions.setSharedPrefs(homeworkCreateActivity, "staff_type", type);
                // Each id goes through String.valueOf, so all three arrive as string extras;
                // IsPermanent is always the string 0.
                homeworkCreateActivity.startActivity(new Intent(homeworkCreateActivity, OnlineClassActivity.class).putExtra("standardID", String.valueOf(param.getStandardId())).
                        putExtra("sectionID", String.valueOf(param.getSectionId())).putExtra("type", "online_staff").putExtra("IsPermanent", "0").putExtra("subjectId", String.valueOf(param.getSubjectId())));
                Log.d("onClick", type);
            }
        });
    }


    @Override
    public int getItemCount() {
        return parameters.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lay_color)
        LinearLayout lay_color;
        @BindView(R.id.className)
        TextView className;
        @BindView(R.id.sectionName)
        TextView sectionName;
        @BindView(R.id.card_LL)
        CardView cardLL;
        @BindView(R.id.subjectName)
        TextView subjectName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields through
            // ObserverAdapter$ViewHolder_ViewBinding. In the shown code, only that binding sets
            // cardLL.
            ButterKnife.bind(this, itemView);
            lay_color = itemView.findViewById(R.id.lay_color);
            className = itemView.findViewById(R.id.className);
            sectionName = itemView.findViewById(R.id.sectionName);
            subjectName = itemView.findViewById(R.id.subjectName);
        }
    }

}
