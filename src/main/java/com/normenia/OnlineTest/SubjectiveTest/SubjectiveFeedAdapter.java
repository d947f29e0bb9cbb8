/*
 * Lists tests from a list of ParametersBean objects, one row per entry, filling the text fields
 * and reformatting the start and expiry dates. Each row wires three actions. The result button
 * calls back into the owning OnlineNewSubjectiveScreens, the instruction link opens a dialog, and
 * the attendees link starts SubjectiveSutentListActivity with the section and standard ids from
 * the constructor. Whether the absentees section shows depends on loginType, which is read from
 * shared preferences on every bind.
 */
package com.normenia.OnlineTest.SubjectiveTest;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.SubjectiveTestScreens.OnlineNewSubjectiveScreens;
import com.normenia.SubjectiveTestScreens.SubjectiveSutentListActivity;
import com.normenia.api.response.GetOnlineVideosResponse;
import com.normenia.global.MyFunctions;
import com.garladex.futuristicschools.R;

import java.util.List;

public class SubjectiveFeedAdapter extends RecyclerView.Adapter<SubjectiveFeedAdapter.ViewHolder> {
    /**
     * This field is typed as OnlineNewSubjectiveScreens because the result button calls
     * PutImageViews on it.
     */
    OnlineNewSubjectiveScreens activity;
    /**
     * loginType is shared across rows and read again from preferences on each bind.
     */
    String loginType;
    /**
     * The row count is the size of parameters, and each position indexes it directly.
     */
    List<GetOnlineVideosResponse.ParametersBean> parameters;
    /**
     * These ids are only forwarded as extras to the attendees screen.
     */
    String sectionID, standardID;
    
    public SubjectiveFeedAdapter(OnlineNewSubjectiveScreens activity,
                                 List<GetOnlineVideosResponse.ParametersBean> parameters,
                                 String sectionID,
                                 String standardID) {
        this.activity = activity;
        this.parameters = parameters;
        this.sectionID = sectionID;
        this.standardID = standardID;
    }
    
    @Override
    public SubjectiveFeedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectiveFeedAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjective_feed_adapter, parent, false));
    }
    
    @Override
    public void onBindViewHolder(final SubjectiveFeedAdapter.ViewHolder holder, int position) {
        // A missing preference yields "4", which hides the absentees section below.
        loginType = MyFunctions.getSharedPrefs(activity, "loginType", "4");
        // The bean is final so that this row's click listeners capture this row's entry.
        final GetOnlineVideosResponse.ParametersBean parametersBean = parameters.get(position);
        
        holder.TestNameTv.setText(parametersBean.getChapter());
        holder.SubjectTv.setText(parametersBean.getSubject());
        // The date is reformatted from "yyyy-MM-dd HH:mm:ss" to "hh:mm a dd, MMM yy". For example,
        // hour 17 in the input shows as 05 with PM, followed by the day, the short month and a
        // two-digit year.
        String startDate = MyFunctions.ConvertDate(parametersBean.getStart_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a dd, MMM yy");
        holder.StartDateTv.setText(startDate);
        // TimeTv shows the expiry date in the same format as the start date.
        holder.TimeTv.setText(MyFunctions.ConvertDate(parametersBean.getExpiry_date(), "yyyy-MM-dd HH:mm:ss", "hh:mm a dd, MMM yy"));
        holder.QuestionCountTv.setText(parametersBean.getTest_question_count());
        holder.maxmark_TV.setText(parametersBean.getMax_marks());
        holder.DurationTv.setText(parametersBean.getDuration() + " mins");
        // Concatenation makes the argument a String, so setText shows it as text rather than
        // treating a number as a resource id.
        holder.SubjectiveQuestionCountTv.setText(parametersBean.getQuestion_count() + "");
        holder.AssignmentCountTv.setText(parametersBean.getAssingment_count());
        holder.ViewsTv.setText(parametersBean.getViews_count());
        
        holder.DownLoadResultLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // The whole bean for this row is handed to the activity.
                activity.PutImageViews(parametersBean);
            }
        });
        
        holder.ClickToVeiwTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // A new dialog is built on each tap. FEATURE_NO_TITLE must be requested before
                // setContentView, or Android throws.
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Because the dialog is cancelable, the back key closes it as well as OkBtn.
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.item_due_date_dialog);
                
                TextView contentTv = dialog.findViewById(R.id.ContentTv);
                TextView tvChatTitle = dialog.findViewById(R.id.tv_toolbar_title);
                TextView OkBtn = dialog.findViewById(R.id.OkBtn);
                
                tvChatTitle.setText("Instructions");
                contentTv.setText(parametersBean.getInstruction());
                
                OkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        
                    }
                });
                
                dialog.show();
            }
        });
        
        
        // loginType "4" hides absentees, and any other value shows them. Both branches are set
        // because recycled holders keep the previous row's visibility.
        if (loginType.equals("4")) {
            holder.AbsenteesLL.setVisibility(View.GONE);
        } else {
            holder.AbsenteesLL.setVisibility(View.VISIBLE);
        }
        
        
        holder.ViewAttendeesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                // The type extra is "absent", the ids come from the constructor and video_id comes
                // from the bean. All other extras are sent as empty strings.
                Intent intent = new Intent(activity, SubjectiveSutentListActivity.class)
                        .putExtra("type", "absent").putExtra("ChapterName", "").putExtra("part", "")
                        .putExtra("class", "").putExtra("postedDate", "").putExtra("subject", "")
                        .putExtra("topic", "").putExtra("title", "").putExtra("description", "")
                        .putExtra("standardID", standardID).putExtra("sectionID", sectionID)
                        .putExtra("assignment_id", "")
                        .putExtra("video_id", parametersBean.getVideo_id());
                activity.startActivity(intent);
            }
        });
    }
    
    @Override
    public int getItemCount() {
        // If parameters is null, this call throws.
        return parameters.size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        
        TextView TestNameTv, SubjectTv, QuestionCountTv, maxmark_TV, DurationTv, ViewAttendeesTv,
                StartDateTv, TimeTv, ClickToVeiwTv, SubjectiveQuestionCountTv, AssignmentCountTv, TalkToTeacherCountTv, ViewsTv;
        Button DownLoadResultLL;
        LinearLayout AbsenteesLL;
        
        /**
         * Every view is looked up once when the holder is created, so binds reuse the references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            AbsenteesLL = itemView.findViewById(R.id.AbsenteesLL);
            DownLoadResultLL = itemView.findViewById(R.id.DownLoadResultLL);
            TestNameTv = itemView.findViewById(R.id.TestNameTv);
            SubjectTv = itemView.findViewById(R.id.SubjectTv);
            ViewAttendeesTv = itemView.findViewById(R.id.ViewAttendeesTv);
            StartDateTv = itemView.findViewById(R.id.StartDateTv);
            TimeTv = itemView.findViewById(R.id.TimeTv);
            QuestionCountTv = itemView.findViewById(R.id.QuestionCountTv);
            maxmark_TV = itemView.findViewById(R.id.maxmark_TV);
            DurationTv = itemView.findViewById(R.id.DurationTv);
            ClickToVeiwTv = itemView.findViewById(R.id.ClickToVeiwTv);
            SubjectiveQuestionCountTv = itemView.findViewById(R.id.SubjectiveQuestionCountTv);
            AssignmentCountTv = itemView.findViewById(R.id.AssignmentCountTv);
            TalkToTeacherCountTv = itemView.findViewById(R.id.TalkToTeacherCountTv);
            ViewsTv = itemView.findViewById(R.id.ViewsTv);
        }
    }
}
