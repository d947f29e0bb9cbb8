/*
 * Lists a staff member's class, section and subject allocations as tappable gradient cards in a
 * RecyclerView, and sends a tap to a screen chosen by the type string given at construction.
 * onCreateViewHolder inflates a row and ClassViewholder binds its views. onBindViewHolder fills
 * the text, paints the card from the feature entry at the same position and installs the click
 * handler. The handler reads type, staffId, login_id and dialog1 as fields, so their values at tap
 * time decide the target screen and its extras.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.normenia.OnlineClassVideos.OnlineClassActivity;
import com.normenia.OnlineClassVideos.OnlineClassReport.OnlineReportDateSelectionActivity;
import com.normenia.SubjectiveTestScreens.OnlineNewSubjectiveScreens;
import com.normenia.api.response.StaffAllocationResponse;
import com.normenia.data.FeaturesData;
import com.normenia.global.MyFunctions;
import com.normenia.online_chat.OnlineChatUserListActivity;
import com.normenia.staff.staff_new.StaffNewHomeworkActivity;
import com.garladex.futuristicschools.R;

import java.util.ArrayList;
import java.util.List;

public class HomeworkClassesAdapter extends RecyclerView.Adapter<HomeworkClassesAdapter.ClassViewholder> {

    Context context;
    /**
     * Row data; its size is the item count, and each position also indexes listOfFeatures.
     */
    List<StaffAllocationResponse.ParametersBean> staffs = new ArrayList<>();
    ArrayList<Integer> colors;
    /**
     * type selects the click destination and is the receiver of equals, so it must be non-null;
     * staffId is sent only to the admin and report screens.
     */
    String type, staffId;
    /**
     * Read only by the online_chat branch, which dismisses it after a tap.
     */
    Dialog dialog1;
    /**
     * Supplies the two gradient colour strings for the card at the matching position, so it must
     * have at least as many entries as staffs.
     */
    List<FeaturesData> listOfFeatures;
    /**
     * Forwarded only to the online class report screen.
     */
    String login_id;

    //constructor
    public HomeworkClassesAdapter(Context context, ArrayList<Integer> colors, List<StaffAllocationResponse.ParametersBean> staffs, String type, String staffId, Dialog dialog1, List<FeaturesData> listOfFeatures, String login_id) {
        this.colors = colors;
        this.context = context;
        this.staffs = staffs;
        this.type = type;
        this.staffId = staffId;
        this.dialog1 = dialog1;
        this.login_id = login_id;
        this.listOfFeatures = listOfFeatures;
    }

    @Override
    public ClassViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.homework_class_list_item, viewGroup, false);
        return new ClassViewholder(view);
    }

    @Override
    public void onBindViewHolder(ClassViewholder viewholder, int i) {
        final StaffAllocationResponse.ParametersBean param = staffs.get(i);
        //set text
        if (type.equals("online_chat")) {
            viewholder.className.setText(param.getStandard_description());
            viewholder.sectionName.setText(" - "+param.getSection_description());
            viewholder.subjectName.setText(param.getSubject_name());
        }else{
            viewholder.className.setText(param.getStandard_description());
            viewholder.sectionName.setText(" - "+ param.getSection_description());
            viewholder.subjectName.setText(param.getSubject_name());
        }

        //set color
        int[] colors_new = new int[2];
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so bad
        // feature data makes the bind fail.
        colors_new[0] = Color.parseColor(listOfFeatures.get(i).getGradient1());
        colors_new[1] = Color.parseColor(listOfFeatures.get(i).getGradient2());
        // The two colours form a left-to-right gradient that replaces the card's background.
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors_new);

        viewholder.cardLL.setBackground(gd);

        viewholder.cardLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // staff_type is cleared in shared preferences before any navigation, whichever
                // branch runs.
                MyFunctions.setSharedPrefs(context,"staff_type","");
                // The online_* types pass their ids as strings; any type not matched below falls
                // through to the homework screen in the final else.
                if (type.equals("online_staff")) {
                    context.startActivity(new Intent(context, OnlineClassActivity.class)
                                        .putExtra("standardID", String.valueOf(param.getStandard_id()))
                                        .putExtra("sectionID", String.valueOf(param.getSection_id()))
                                        .putExtra("type", "online_staff")
                                        .putExtra("IsPermanent", "2")
                                        .putExtra("subjectId", String.valueOf(param.getSubject_id()))
                                );
                }else if (type.equals("online_staff_subjective")){
                    context.startActivity(new Intent(context, OnlineNewSubjectiveScreens.class)
                            .putExtra("standardID", String.valueOf(param.getStandard_id()))
                            .putExtra("sectionID", String.valueOf(param.getSection_id()))
                            .putExtra("type","online_staff_subjective")
                            .putExtra("subjectId", String.valueOf(param.getSubject_id()))
                    );
                }
                else if (type.equals("online_subjective_staff_admin")){
                    // Same screen as online_staff_subjective, with the staff_id extra added.
                    context.startActivity(new Intent(context, OnlineNewSubjectiveScreens.class)
                            .putExtra("standardID", String.valueOf(param.getStandard_id()))
                            .putExtra("sectionID", String.valueOf(param.getSection_id()))
                            .putExtra("staff_id",staffId)
                            .putExtra("type","online_subjective_staff_admin")
                            .putExtra("subjectId", String.valueOf(param.getSubject_id()))
                    );
                }
                else if (type.equals("online_class_report")) {
                    // The only branch that also forwards login_id.
                    context.startActivity(new Intent(context, OnlineReportDateSelectionActivity.class)
                            .putExtra("standardID", String.valueOf(param.getStandard_id()))
                            .putExtra("sectionID", String.valueOf(param.getSection_id()))
                            .putExtra("staff_id",staffId)
                            .putExtra("login_id",login_id)
                            .putExtra("type","online_class_report")
                            .putExtra("subjectId", String.valueOf(param.getSubject_id())));

                }
                else if (type.equals("online_staff_admin")){
                    // Same screen as online_staff, with staff_id added and without the IsPermanent
                    // extra.
                    context.startActivity(new Intent(context, OnlineClassActivity.class)
                                        .putExtra("standardID", String.valueOf(param.getStandard_id()))
                                        .putExtra("sectionID", String.valueOf(param.getSection_id()))
                                        .putExtra("staff_id",staffId)
                                        .putExtra("type","online_staff_admin")
                                        .putExtra("subjectId", String.valueOf(param.getSubject_id()))
                    );
                }
                else if (type.equals("online_chat")){

                    // No activity is started here. The standard and section ids and a "standard -
                    // section" label go to the chat list activity reached through its static
                    // getInstance, and then dialog1 closes, so dialog1 must be non-null for this
                    // type.
                    OnlineChatUserListActivity.getInstance().SectionAndStandardIds(String.valueOf(param.getStandard_id()),String.valueOf(param.getSection_id()),param.getStandard_description()+" - "+param.getSection_description());
                    dialog1.dismiss();
                }
                else if(type.equals("online_test")){
                    // This branch and online_test_completed send identical extras apart from type:
                    // ids as strings, blank text fields and the fixed video_id "642".
                    context.startActivity(new Intent(context, AssignmentAndSubjectiveStudentListActivity.class)
                            .putExtra("type", "online_test")
                            .putExtra("ChapterName","")
                            .putExtra("part","")
                            .putExtra("class", "")
                            .putExtra("postedDate","")
                            .putExtra("subject", "")
                            .putExtra("topic", "")
                            .putExtra("title","")
                            .putExtra("description","")
                            .putExtra("standardID", String.valueOf(param.getStandard_id()))
                            .putExtra("sectionID", String.valueOf(param.getSection_id()))
                            .putExtra("assignment_id","")
                            .putExtra("video_id","642"));
                }
                else if(type.equals("online_test_completed")){///TEST COMPLETED
                    context.startActivity(new Intent(context, AssignmentAndSubjectiveStudentListActivity.class)
                            .putExtra("type", "online_test_completed")
                            .putExtra("ChapterName","")
                            .putExtra("part","")
                            .putExtra("class", "")
                            .putExtra("postedDate","")
                            .putExtra("subject", "")
                            .putExtra("topic", "")
                            .putExtra("title","")
                            .putExtra("description","")
                            .putExtra("standardID", String.valueOf(param.getStandard_id()))
                            .putExtra("sectionID", String.valueOf(param.getSection_id()))
                            .putExtra("assignment_id","")
                            .putExtra("video_id","642"));
                }
                else {
                    // Unlike the other branches, the ids go in without String.valueOf, so the
                    // extras carry whatever types the getters return, and the homework screen must
                    // read them with those types.
                    context.startActivity(new Intent(context, StaffNewHomeworkActivity.class)
                            .putExtra("homeworkClass", param.getStandard_description())
                            .putExtra("homeworkSection", param.getSection_description())
                            .putExtra("homeworkSubject", param.getSubject_name())
                            .putExtra("sectionID", param.getSection_id())
                            .putExtra("standardID", param.getStandard_id())
                            .putExtra("subjectID", param.getSubject_id())
                    );
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Only staffs sets the count; listOfFeatures is not checked against it here.
        return staffs.size();
    }

    //ViewHolder
    class ClassViewholder extends RecyclerView.ViewHolder {

        /**
         * The fields are package-private so the generated binding class in this package can assign
         * them.
         */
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

        public ClassViewholder(View itemView) {
            super(itemView);

            // ButterKnife.bind fills all five fields, including cardLL; the four findViewById
            // calls after it set the same fields again from the same row view.
            ButterKnife.bind(this, itemView);
            lay_color = itemView.findViewById(R.id.lay_color);
            className = itemView.findViewById(R.id.className);
            sectionName = itemView.findViewById(R.id.sectionName);
            subjectName = itemView.findViewById(R.id.subjectName);
        }
    }

}
