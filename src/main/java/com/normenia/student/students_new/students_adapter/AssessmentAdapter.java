/*
 * Lists a student's assessment results, one row per entry, with the subject name, grade, marks
 * obtained and maximum marks. The list passed in is stored as is and read again on every bind and
 * count.
 */
package com.normenia.student.students_new.students_adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.api.response.StudentMarksResponse;
import com.garladex.futuristicschools.R;

import java.util.List;

public class AssessmentAdapter extends RecyclerView.Adapter<AssessmentAdapter.ViewHolder> {
    Activity activity;
    List<StudentMarksResponse.ParametersBean> studentsmarks;

    public AssessmentAdapter(Activity activity, List<StudentMarksResponse.ParametersBean> studentsmarks) {
        this.activity = activity;
        this.studentsmarks = studentsmarks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.assessment_adap, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.subjectTv.setText(studentsmarks.get(position).getSubject_name());

        holder.gradeTv.setText(studentsmarks.get(position).getGrade());
        // Appending "" makes the value a String. For an int this avoids the setText(int) overload,
        // which would look the number up as a string resource id.
        holder.marksObtainedTv.setText(studentsmarks.get(position).getMark()+"");
        holder.totMarksTv.setText(studentsmarks.get(position).getMax_mark()+"");


    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list, so changes made to that list are shown only after
        // the adapter is notified.
        return studentsmarks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.subject_tv)
        TextView subjectTv;
        @BindView(R.id.marksObtained_tv)
        TextView marksObtainedTv;
        @BindView(R.id.totMarks_tv)
        TextView totMarksTv;
        @BindView(R.id.grade_tv)
        TextView gradeTv;
        @BindView(R.id.right_ll)
        LinearLayout rightLl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
