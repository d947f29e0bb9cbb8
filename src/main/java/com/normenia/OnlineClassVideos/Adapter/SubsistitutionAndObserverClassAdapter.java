/*
 * Lists the classes a staff member covers as substitution or observer rows, showing class,
 * section, subject, a Permanent or Temporary label and a left-to-right gradient card. Row n takes
 * its gradient from listOfFeatures entry n. That list therefore runs in parallel with parameters
 * and needs at least as many entries, or get throws. Tapping a row saves type in shared prefs
 * under "staff_type", then opens OnlineClassActivity with the row's ids and names as extras and
 * type fixed to "online_staff".
 */
package com.normenia.OnlineClassVideos.Adapter;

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

public class SubsistitutionAndObserverClassAdapter extends RecyclerView.Adapter<SubsistitutionAndObserverClassAdapter.ViewHolder> {
    HomeworkCreateActivity homeworkCreateActivity;
    List<FeaturesData> listOfFeatures;
    String type;
    List<SubstitutionClassResponse.Parameter> parameters;

    public SubsistitutionAndObserverClassAdapter(HomeworkCreateActivity homeworkCreateActivity, List<SubstitutionClassResponse.Parameter> parameters, List<FeaturesData> listOfFeatures, String type) {
        this.homeworkCreateActivity = homeworkCreateActivity;
        this.parameters = parameters;
        this.listOfFeatures = listOfFeatures;
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.homework_class_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubsistitutionAndObserverClassAdapter.ViewHolder holder, final int position) {
        final SubstitutionClassResponse.Parameter param = parameters.get(position);
        holder.className.setText(param.getStandardDescription());
        // The " - " prefix joins the section to the class text; section "A" shows as " - A".
        holder.sectionName.setText(" - " + param.getSectionDescription());
        holder.subjectName.setText(param.getSubjectName());


        // Both colors go through Color.parseColor, which throws IllegalArgumentException for a
        // string it can't parse. The gradient replaces the card's background on every bind.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(listOfFeatures.get(position).getGradient1()), Color.parseColor(listOfFeatures.get(position).getGradient2())});
        holder.cardLL.setBackground(gd);
        // PerOrNotTv is made visible on every bind. is_permanent "1" reads Permanent and any other
        // value reads Temporary.
        holder.PerOrNotTv.setVisibility(View.VISIBLE);
        if (param.getIs_permanent().equals("1")) {
            holder.PerOrNotTv.setText("Permanent");
        } else {
            holder.PerOrNotTv.setText("Temporary");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // staff_type is written before startActivity, so the value is already saved when
                // the next screen is launched.
                MyFunctions.setSharedPrefs(homeworkCreateActivity, "staff_type", type);
                // String.valueOf turns the numeric ids into strings, so standardID, sectionID and
                // subjectId arrive as String extras. IsPermanent passes the raw flag.
                homeworkCreateActivity.startActivity(new Intent(homeworkCreateActivity, OnlineClassActivity.class).putExtra("standardID", String.valueOf(param.getStandardId())).putExtra("sectionID", String.valueOf(param.getSectionId())).putExtra("type", "online_staff").putExtra("section_name", param.getSectionDescription()).putExtra("standard_name", param.getStandardDescription()).putExtra("subject_name", param.getSubjectName()).putExtra("IsPermanent", param.getIs_permanent()).putExtra("subjectId", String.valueOf(param.getSubjectId())));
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
        @BindView(R.id.subjectName)
        TextView subjectName;
        @BindView(R.id.card_LL)
        CardView cardLL;
        @BindView(R.id.PerOrNotTv)
        TextView PerOrNotTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field. The findViewById calls that follow
            // assign the same views again to five of those fields, while cardLL comes only from
            // the binding.
            ButterKnife.bind(this, itemView);
            lay_color = itemView.findViewById(R.id.lay_color);
            className = itemView.findViewById(R.id.className);
            sectionName = itemView.findViewById(R.id.sectionName);
            subjectName = itemView.findViewById(R.id.subjectName);
            PerOrNotTv = itemView.findViewById(R.id.PerOrNotTv);
        }
    }
}
