/*
 * Lists the project work entries of a management briefing using the class_progress_item row
 * layout. The holder finds its two text views directly by id. Each row's text is built from the
 * list size rather than from its own entry.
 */
package com.normenia.management.managment_new.management_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normenia.api.response.ManagementBriefingDetailsResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class ManagementProjectWorkAdapter extends RecyclerView.Adapter<ManagementProjectWorkAdapter.Viewholder> {
    List<ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean> projectList=new ArrayList<>();
    Activity activity;

    public ManagementProjectWorkAdapter(Activity activity, List<ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean> projectList) {
        this.activity=activity;
        this.projectList=projectList   ;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.class_progress_item, viewGroup, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, final int i) {
        final ManagementBriefingDetailsResponse.ParametersBean.ProjectWorkDetailsBean bean=  projectList.get(i);
        // Every row shows the same count text. With three entries, each of the three rows reads "3
        // Project Added".
        viewholder.txt_data.setText( projectList.size()+" Project Added" );
        // The date text is set to a single space on each bind, so a recycled row shows no date.
        viewholder.txt_date.setText( " " );

    }

    @Override
    public int getItemCount() {
        // The count follows the list passed to the constructor, which replaces the empty list
        // created at the field.
        return   projectList.size();
    }
    class Viewholder extends RecyclerView.ViewHolder{
        TextView txt_data, txt_date;
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            txt_data=itemView.findViewById(R.id.txt_data)   ;
            txt_date=itemView.findViewById(R.id.txt_date)      ;
        }
    }
}
