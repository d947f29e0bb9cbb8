/*
 * Connects each view field of OnlineClassReportDetailActivity to the view with the matching id in
 * a source view, and clears those fields later. The one-argument constructor searches the activity
 * window's decor view; the two-argument one searches any given view. Every lookup is required and
 * fails if the id is missing or the view has another type, so binding must happen after the layout
 * is set. unbind releases the activity's view references and may run only once.
 */
package com.normenia.OnlineClassVideos.OnlineClassReport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * Holds the activity between binding and unbinding; null marks the bindings as already cleared.
 */
public class OnlineClassReportDetailActivity_ViewBinding implements Unbinder {
  private OnlineClassReportDetailActivity target;

  /**
   * Delegates with the decor view, so the lookups search all the content the activity has set on
   * its window.
   */
  public OnlineClassReportDetailActivity_ViewBinding(OnlineClassReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineClassReportDetailActivity_ViewBinding(OnlineClassReportDetailActivity target,
      View source) {
    this.target = target;

    // Fields are assigned in order, so the first missing view stops binding and leaves the later
    // fields unset. The field name passed to each lookup appears in the error for a missing or
    // wrongly typed view, and the class argument is the type the view is cast to.
    target.TeacherImg = Utils.findRequiredViewAsType(source, R.id.TeacherImg, "field 'TeacherImg'", ImageView.class);
    target.StaffNameTv = Utils.findRequiredViewAsType(source, R.id.StaffNameTv, "field 'StaffNameTv'", TextView.class);
    target.StaffClassTv = Utils.findRequiredViewAsType(source, R.id.StaffClassTv, "field 'StaffClassTv'", TextView.class);
    target.StaffSubjectTv = Utils.findRequiredViewAsType(source, R.id.StaffSubjectTv, "field 'StaffSubjectTv'", TextView.class);
    target.periodTv = Utils.findRequiredViewAsType(source, R.id.periodTv, "field 'periodTv'", TextView.class);
    target.TotalPostTv = Utils.findRequiredViewAsType(source, R.id.TotalPostTv, "field 'TotalPostTv'", TextView.class);
    target.LiveClassTv = Utils.findRequiredViewAsType(source, R.id.LiveClassTv, "field 'LiveClassTv'", TextView.class);
    target.RecordedVideoTv = Utils.findRequiredViewAsType(source, R.id.RecordedVideoTv, "field 'RecordedVideoTv'", TextView.class);
    target.ImageTv = Utils.findRequiredViewAsType(source, R.id.ImageTv, "field 'ImageTv'", TextView.class);
    target.AttendancePercentageTv = Utils.findRequiredViewAsType(source, R.id.AttendancePercentageTv, "field 'AttendancePercentageTv'", TextView.class);
    target.homeWorkAssignedTv = Utils.findRequiredViewAsType(source, R.id.homeWorkAssignedTv, "field 'homeWorkAssignedTv'", TextView.class);
    target.HomeWorkRepliesTv = Utils.findRequiredViewAsType(source, R.id.HomeWorkRepliesTv, "field 'HomeWorkRepliesTv'", TextView.class);
    target.HomeWorkCheckingTv = Utils.findRequiredViewAsType(source, R.id.HomeWorkCheckingTv, "field 'HomeWorkCheckingTv'", TextView.class);
    target.SubjectQuestionTv = Utils.findRequiredViewAsType(source, R.id.SubjectQuestionTv, "field 'SubjectQuestionTv'", TextView.class);
    target.SubjectRepliedTv = Utils.findRequiredViewAsType(source, R.id.SubjectRepliedTv, "field 'SubjectRepliedTv'", TextView.class);
    target.SubjectCheckedTv = Utils.findRequiredViewAsType(source, R.id.SubjectCheckedTv, "field 'SubjectCheckedTv'", TextView.class);
    target.McqPostedTv = Utils.findRequiredViewAsType(source, R.id.McqPostedTv, "field 'McqPostedTv'", TextView.class);
    target.McqReplyTv = Utils.findRequiredViewAsType(source, R.id.McqReplyTv, "field 'McqReplyTv'", TextView.class);
    target.CorrectRepliesTv = Utils.findRequiredViewAsType(source, R.id.CorrectRepliesTv, "field 'CorrectRepliesTv'", TextView.class);
    target.InstructionSendTv = Utils.findRequiredViewAsType(source, R.id.InstructionSendTv, "field 'InstructionSendTv'", TextView.class);
    target.StudyMaterialTv = Utils.findRequiredViewAsType(source, R.id.StudyMaterialTv, "field 'StudyMaterialTv'", TextView.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.ShareLL = Utils.findRequiredViewAsType(source, R.id.ShareLL, "field 'ShareLL'", LinearLayout.class);
    target.CaptureLL = Utils.findRequiredViewAsType(source, R.id.CaptureLL, "field 'CaptureLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnlineClassReportDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call throws instead of clearing
    // twice.
    this.target = null;

    // Every bound field is set to null so the activity no longer holds its views. onCreate and
    // shareScreenshot read these fields, so they must not run after this point.
    target.TeacherImg = null;
    target.StaffNameTv = null;
    target.StaffClassTv = null;
    target.StaffSubjectTv = null;
    target.periodTv = null;
    target.TotalPostTv = null;
    target.LiveClassTv = null;
    target.RecordedVideoTv = null;
    target.ImageTv = null;
    target.AttendancePercentageTv = null;
    target.homeWorkAssignedTv = null;
    target.HomeWorkRepliesTv = null;
    target.HomeWorkCheckingTv = null;
    target.SubjectQuestionTv = null;
    target.SubjectRepliedTv = null;
    target.SubjectCheckedTv = null;
    target.McqPostedTv = null;
    target.McqReplyTv = null;
    target.CorrectRepliesTv = null;
    target.InstructionSendTv = null;
    target.StudyMaterialTv = null;
    target.back_IMG = null;
    target.ShareLL = null;
    target.CaptureLL = null;
  }
}
