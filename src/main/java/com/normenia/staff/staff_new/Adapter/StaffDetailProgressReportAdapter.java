/*
 * Shows one row per class test in the supplied list. Each row gets the test name, topic, maximum
 * mark and formatted conducted and published dates, plus one of three status panels chosen by the
 * test's status text. Tapping a row posts that test as a sticky EventBus event, then opens the
 * marks entry screen with the test id, class-section and subjects as extras. The list is kept by
 * reference, not copied, so later changes to it show only after the adapter is notified.
 */
package com.normenia.staff.staff_new.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StaffClassTestResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.StaffClassProgressMarksEntryActivity;
import com.garladex.futuristicschools.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StaffDetailProgressReportAdapter extends RecyclerView.Adapter<StaffDetailProgressReportAdapter.ViewHolder> {
    /**
     * Context used to launch the marks entry screen when a row is tapped.
     */
    Activity activity;
    /**
     * class_sec and subjects are passed on unchanged as extras on each row tap.
     */
    String teacherWiseAdmin,class_sec,subjects;
    List<StaffClassTestResponse.ParametersBean> classTests;
    public StaffDetailProgressReportAdapter(Activity activity, String teacherWiseAdmin, List<StaffClassTestResponse.ParametersBean> classTests, String class_sec, String subjects) {
        this.activity = activity;
        this.teacherWiseAdmin=teacherWiseAdmin;
        this.classTests=classTests;
        this.class_sec=class_sec;
        this.subjects=subjects;
    }


    @Override
    public StaffDetailProgressReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row's layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.staff_detail_progressreport_adapter, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StaffClassTestResponse.ParametersBean list=classTests.get(position);

        holder.testDayTV.setText(list.getTest_name());
        holder.topicTv.setText(list.getTopic_covered());
        // Concatenating with an empty string makes the mark a String, so setText treats it as text
        // whatever its numeric type.
        holder.markstv.setText(""+list.getMax_mark());
        // Exactly one of the three status panels is shown and the other two are hidden. Each test
        // is an exact, case-sensitive match on the status text.
        if(list.getStatus().equals("Marks Unpunched")){
            holder.markUnpuchedLL.setVisibility(View.VISIBLE);
            holder.marksAvailableLL.setVisibility(View.GONE);
            holder.testnotConductedLL.setVisibility(View.GONE);
        }
        else if(list.getStatus().equals("Test Not Conducted")){
            holder.testnotConductedLL.setVisibility(View.VISIBLE);
            holder.marksAvailableLL.setVisibility(View.GONE);
            holder.markUnpuchedLL.setVisibility(View.GONE);
        }
        else if(list.getStatus().equals("Marks Available")){
            holder.marksAvailableLL.setVisibility(View.VISIBLE);
            holder.markUnpuchedLL.setVisibility(View.GONE);
            holder.testnotConductedLL.setVisibility(View.GONE);
        }
        // Each date is turned into text before formatting, so a null value reaches the formatter
        // as the text "null".
        holder.marksDateTV.setText(MyFunctions.myTestTimeDateFormatter(""+list.getPublished_on()));
        holder.testdatetv.setText(MyFunctions.myTestDateFormatter(""+list.getConducted_on()));
        holder.progressLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky post keeps the event stored, so the marks entry screen can still
                // receive it when it registers after it starts.
                EventBus.getDefault().postSticky(classTests.get(position));
                // test_id is sent as a String built by concatenation, not as a number.
                activity.startActivity(new Intent(activity, StaffClassProgressMarksEntryActivity.class)
                        .putExtra("test_id", ""+classTests.get(position).getTest_id())
                        .putExtra("class_sec",class_sec)
                        .putExtra("subjects",subjects));
            }
        });
    }
    @Override
    public int getItemCount() {
        return classTests.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.testpaper_img)
        ImageView testpaperImg;
        @BindView(R.id.testDay_TV)
        TextView testDayTV;
        @BindView(R.id.testDate_tv)
        TextView testdatetv;
        @BindView(R.id.covered)
        TextView covered;
        @BindView(R.id.topic_tv)
        TextView topicTv;
        @BindView(R.id.marks_tv)
        TextView markstv;
        @BindView(R.id.calendar_img)
        ImageView calendarImg;
        @BindView(R.id.marksDate_TV)
        TextView marksDateTV;
        @BindView(R.id.tvStatus)
        TextView tvStatus;
        @BindView(R.id.markUnpuched_LL)
        LinearLayout markUnpuchedLL;
        @BindView(R.id.marksAvailable_LL)
        LinearLayout marksAvailableLL;
        @BindView(R.id.testnotConducted_LL)
        LinearLayout testnotConductedLL;
        @BindView(R.id.progress_LL)
        LinearLayout progressLL;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated binding, which fills the annotated fields. The returned Unbinder
            // is discarded.
            ButterKnife.bind(this, itemView);
        }
    }
}
