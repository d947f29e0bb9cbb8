/*
 * Lists class-and-section rows inside a dialog and opens the student list for an online test when
 * a row is tapped. Each row shows the standard and section from one AttendeesResponse parameter
 * and takes a card color cycled from the supplied list. A tap starts
 * AssignmentAndSubjectiveStudentListActivity with that row's standard, section and test ids, then
 * dismisses the dialog passed in.
 */
package com.normenia.OnlineTest;

import android.app.Activity;
import android.app.Dialog;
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

import com.normenia.OnlineClassVideos.AssignmentAndSubjectiveStudentListActivity;
import com.normenia.api.response.AttendeesResponse;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class StandardSectionTestAdapter extends RecyclerView.Adapter<StandardSectionTestAdapter.ViewHolder> {
    List<AttendeesResponse.ParametersBean> parameters;
    Activity activity;
    /**
     * Color resource ids. At least four are needed, since each row picks index position % 4.
     */
    ArrayList<Integer> colors;
    /**
     * Dialog hosting this list; it is dismissed after a row opens the next screen.
     */
    Dialog dialog1;
    /**
     * Forwarded unchanged as the "part" extra.
     */
    String getTypeOf;
    public StandardSectionTestAdapter(Activity fragmentActivity, List<AttendeesResponse.ParametersBean> parameters, ArrayList<Integer> colors, Dialog dialog1, String getTypeOf) {
        this.activity= fragmentActivity;
        this.parameters=parameters;
        this.colors=colors;
        this.dialog1=dialog1;
        this.getTypeOf=getTypeOf;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_section_adapter,parent,false);
        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Colors repeat every four rows: position 5 gives index 1, and position 8 gives index 0.
        int i=position%4;
        AttendeesResponse.ParametersBean data = parameters.get(position);
        holder.className.setText(data.getStandard());
        holder.sectionName.setText(data.getSection());
        // getColor resolves a resource id, so the list must hold color resource ids, not ARGB
        // values.
        holder.cardLL.setCardBackgroundColor(activity.getResources().getColor(colors.get(i)));
        // The subject line is hidden for every row in this list.
        holder.subjectName.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Extras that don't apply to an online test are passed as empty strings, and the
                // test id travels under the "video_id" key.
                activity.startActivity(new Intent(activity, AssignmentAndSubjectiveStudentListActivity.class)
                        .putExtra("type","online_test")
                        .putExtra("ChapterName","")
                        .putExtra("part",getTypeOf)
                        .putExtra("class","")
                        .putExtra("postedDate","")
                        .putExtra("subject","")
                        .putExtra("topic","")
                        .putExtra("title","")
                        .putExtra("description","")
                        .putExtra("standardID",data.getStandard_id())
                        .putExtra("sectionID",data.getSection_id())
                        .putExtra("assignment_id","")
                        .putExtra("video_id",data.getTest_id()));

                // Runs after startActivity, so the dialog closes as the new screen opens.
                dialog1.dismiss();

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
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds all five fields. The findViewById calls below then assign four of
            // them again from the same ids, while cardLL is set only by the binding.
            ButterKnife.bind(this,itemView);
            lay_color=(LinearLayout)itemView.findViewById(R.id.lay_color);
            className=(TextView)itemView.findViewById(R.id.className);
            sectionName=(TextView)itemView.findViewById(R.id.sectionName);
            subjectName=(TextView)itemView.findViewById(R.id.subjectName);
        }
    }
}
