/*
 * Presents four report cards, for attendance, homework, subjective questions and MCQ, each painted
 * with its own two-colour gradient. Tapping a card opens OnlineReportDateSelectionActivity with a
 * "type" extra, so the next screen learns which card was tapped. The back image calls
 * onBackPressed.
 */
package com.normenia.OnlineClassVideos.OnlineClassReportStudent;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normenia.OnlineClassVideos.OnlineClassReport.OnlineReportDateSelectionActivity;
import com.normenia.global.BaseActivity;
import com.garladex.futuristicschools.R;

public class OnlineClassStudentReports extends BaseActivity {
    @BindView(R.id.OnlineClassAtdLL)
    LinearLayout OnlineClassAtdLL;
    @BindView(R.id.HomeWorkSubmissionLL)
    LinearLayout HomeWorkSubmissionLL;
    @BindView(R.id.SubjectiveQuestionAtdLL)
    LinearLayout SubjectiveQuestionAtdLL;
    @BindView(R.id.MCQAtdLL)
    LinearLayout MCQAtdLL;
    @BindView(R.id.back_IMG)
    ImageView back_IMG;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_class_student_reports);
        // Must come after setContentView so the cards exist when their backgrounds and listeners
        // are set below.
        ButterKnife.bind(this);
        back_IMG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Replaces any background from the layout with a gradient running left to right from the
        // first colour to the second; parseColor throws on a malformed string.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#9ec2ff"), Color.parseColor("#0175ef")});
         OnlineClassAtdLL.setBackground(gd);
         // Each card gets its own GradientDrawable object, since one drawable shared by several
         // views would share its state and bounds.
         GradientDrawable gd1 = new GradientDrawable(
                 GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#f86c83"), Color.parseColor("#c94460")});
        HomeWorkSubmissionLL.setBackground(gd1);
        GradientDrawable gd2 = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#9cfcc2"), Color.parseColor("#2eac4b")});
        SubjectiveQuestionAtdLL.setBackground(gd2);
        GradientDrawable gd3 = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#fc9cdf"), Color.parseColor("#ac2e89")});
        MCQAtdLL.setBackground(gd3);
        // Every card opens the same date-selection screen, and only the "type" extra differs.
        OnlineClassAtdLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The extra values are "attendance", "Homework", "sub" and "mcq", with the case as
              // written, and the receiving screen gets them verbatim.
              startActivity(new Intent(OnlineClassStudentReports.this,OnlineReportDateSelectionActivity.class).putExtra("type","attendance"));
            }
        });
        HomeWorkSubmissionLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineClassStudentReports.this,OnlineReportDateSelectionActivity.class).putExtra("type","Homework"));

            }
        });
        SubjectiveQuestionAtdLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineClassStudentReports.this,OnlineReportDateSelectionActivity.class).putExtra("type","sub"));

            }
        });
        MCQAtdLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineClassStudentReports.this,OnlineReportDateSelectionActivity.class).putExtra("type","mcq"));

            }
        });
    }
}
