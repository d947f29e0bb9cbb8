/*
 * Connects the reports screen to five views from its layout: four linear layouts and a back image.
 * The one-argument constructor searches the activity window's decor view and the two-argument one
 * searches any given root. Each lookup fails at once if a view is missing or has another type.
 * unbind clears the activity reference and every field, and a second call throws.
 */
package com.normenia.OnlineClassVideos.OnlineClassReportStudent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class OnlineClassStudentReports_ViewBinding implements Unbinder {
  private OnlineClassStudentReports target;

  public OnlineClassStudentReports_ViewBinding(OnlineClassStudentReports target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineClassStudentReports_ViewBinding(OnlineClassStudentReports target, View source) {
    this.target = target;

    target.OnlineClassAtdLL = Utils.findRequiredViewAsType(source, R.id.OnlineClassAtdLL, "field 'OnlineClassAtdLL'", LinearLayout.class);
    target.HomeWorkSubmissionLL = Utils.findRequiredViewAsType(source, R.id.HomeWorkSubmissionLL, "field 'HomeWorkSubmissionLL'", LinearLayout.class);
    target.SubjectiveQuestionAtdLL = Utils.findRequiredViewAsType(source, R.id.SubjectiveQuestionAtdLL, "field 'SubjectiveQuestionAtdLL'", LinearLayout.class);
    target.MCQAtdLL = Utils.findRequiredViewAsType(source, R.id.MCQAtdLL, "field 'MCQAtdLL'", LinearLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnlineClassStudentReports target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.OnlineClassAtdLL = null;
    target.HomeWorkSubmissionLL = null;
    target.SubjectiveQuestionAtdLL = null;
    target.MCQAtdLL = null;
    target.back_IMG = null;
  }
}
