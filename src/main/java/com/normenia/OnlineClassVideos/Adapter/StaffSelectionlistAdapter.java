/*
 * Lists teachers by first name in a picker dialog and hands the tapped teacher back to
 * AddOnlineVideosActivity. The type string given at construction picks the receiver: Substitution
 * goes to SubstitutionStaffId, and any other value goes to ObserverStaffId. Each receives the
 * staff id as a string and the first name. Every tap then dismisses the dialog passed in, so one
 * tap ends the choice.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.AddOnlineVideosActivity;
import com.normenia.api.response.ListAllTeachersResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class StaffSelectionlistAdapter extends RecyclerView.Adapter<StaffSelectionlistAdapter.ViewHolder> {
    List<ListAllTeachersResponse.ParametersBean> params;

    AddOnlineVideosActivity addOnlineVideosActivity;
    TextView subjectTv;
    String type;
Dialog dialog1;
    public StaffSelectionlistAdapter(AddOnlineVideosActivity addOnlineVideosActivity, List<ListAllTeachersResponse.ParametersBean> params, String type, TextView subjectTv, Dialog dialog1) {
        this.addOnlineVideosActivity = addOnlineVideosActivity;
        this.params = params;
        this.subjectTv = subjectTv;
        this.type = type;
        this.dialog1 = dialog1;

    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout that StandardSectionAdapter inflates.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
       // Only the text is set here. The row's image and checkbox are left as the layout inflates
       // them.
       holder.sectionTv.setText(params.get(position).getFirst_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // equals is case-sensitive, so a type such as substitution takes the observer
                // branch. A null type throws here on the first tap.
                if (type.equals("Substitution")) {
                    addOnlineVideosActivity.SubstitutionStaffId(String.valueOf(params.get(position).getStaff_id()),params.get(position).getFirst_name());
                } else{
                    addOnlineVideosActivity.ObserverStaffId(String.valueOf(params.get(position).getStaff_id()),params.get(position).getFirst_name());
                }
                // Dismissed after either branch, once the chosen teacher has been passed on.
                dialog1.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {

        return params.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_tv)
        TextView sectionTv;
        @BindView(R.id.card_LL)
        LinearLayout cardLL;
        @BindView(R.id.rightImg)
        ImageView rightImg;
        @BindView(R.id.SelectSectionCheckbox)
        CheckBox SelectSectionCheckbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
