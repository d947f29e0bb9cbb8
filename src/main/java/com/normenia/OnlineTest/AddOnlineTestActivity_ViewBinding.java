/*
 * Wires 29 views from the layout into fields of the activity. These are the test name field; radio
 * groups with their buttons for exam linking, exam option, shuffling and result; text views for
 * standard, section, subject and two sets of start and end dates and times; and the submit button,
 * the exam-linking container and the back image. Every lookup must succeed, so a layout that lacks
 * any id or holds the wrong view type fails as soon as the binding is built. unbind reverses this
 * by nulling the same fields.
 */
package com.normenia.OnlineTest;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AddOnlineTestActivity_ViewBinding implements Unbinder {
  private AddOnlineTestActivity target;

  /**
   * Uses the activity's decor view as the search root, so it must run after the content view is
   * set, or the lookups find nothing and throw.
   */
  public AddOnlineTestActivity_ViewBinding(AddOnlineTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view, which lets the same field wiring run against a view other than the
   * window.
   */
  public AddOnlineTestActivity_ViewBinding(AddOnlineTestActivity target, View source) {
    this.target = target;

    target.EdtTestName = Utils.findRequiredViewAsType(source, R.id.EdtTestName, "field 'EdtTestName'", EditText.class);
    // The group and each of its buttons are bound as separate fields, so a choice can be read
    // through the group or checked on a single button.
    target.ExamLinkingRG = Utils.findRequiredViewAsType(source, R.id.ExamLinkingRG, "field 'ExamLinkingRG'", RadioGroup.class);
    target.YesRB = Utils.findRequiredViewAsType(source, R.id.YesRB, "field 'YesRB'", RadioButton.class);
    target.NoRB = Utils.findRequiredViewAsType(source, R.id.NoRB, "field 'NoRB'", RadioButton.class);
    target.SelectExamTv = Utils.findRequiredViewAsType(source, R.id.SelectExamTv, "field 'SelectExamTv'", TextView.class);
    target.StandardTv = Utils.findRequiredViewAsType(source, R.id.StandardTv, "field 'StandardTv'", TextView.class);
    target.SectionTv = Utils.findRequiredViewAsType(source, R.id.SectionTv, "field 'SectionTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.ExamOptionRG = Utils.findRequiredViewAsType(source, R.id.ExamOptionRG, "field 'ExamOptionRG'", RadioGroup.class);
    target.SimultaneousRB = Utils.findRequiredViewAsType(source, R.id.SimultaneousRB, "field 'SimultaneousRB'", RadioButton.class);
    target.FlexiRB = Utils.findRequiredViewAsType(source, R.id.FlexiRB, "field 'FlexiRB'", RadioButton.class);
    // These four date and time fields and the four Conducting ones below are separate views with
    // separate ids, so each set of start and end values is read on its own.
    target.StartDateTv = Utils.findRequiredViewAsType(source, R.id.StartDateTv, "field 'StartDateTv'", TextView.class);
    target.StartTimeTv = Utils.findRequiredViewAsType(source, R.id.StartTimeTv, "field 'StartTimeTv'", TextView.class);
    target.EndDateTv = Utils.findRequiredViewAsType(source, R.id.EndDateTv, "field 'EndDateTv'", TextView.class);
    target.EndTimeTv = Utils.findRequiredViewAsType(source, R.id.EndTimeTv, "field 'EndTimeTv'", TextView.class);
    target.ConductingStartDateTv = Utils.findRequiredViewAsType(source, R.id.ConductingStartDateTv, "field 'ConductingStartDateTv'", TextView.class);
    target.ConductingStartTimeTv = Utils.findRequiredViewAsType(source, R.id.ConductingStartTimeTv, "field 'ConductingStartTimeTv'", TextView.class);
    target.ConductingEndDateTv = Utils.findRequiredViewAsType(source, R.id.ConductingEndDateTv, "field 'ConductingEndDateTv'", TextView.class);
    target.ConductingEndTimeTv = Utils.findRequiredViewAsType(source, R.id.ConductingEndTimeTv, "field 'ConductingEndTimeTv'", TextView.class);
    target.ShuffleRG = Utils.findRequiredViewAsType(source, R.id.ShuffleRG, "field 'ShuffleRG'", RadioGroup.class);
    target.ShuffleYesRB = Utils.findRequiredViewAsType(source, R.id.ShuffleYesRB, "field 'ShuffleYesRB'", RadioButton.class);
    target.ShuffleNoRB = Utils.findRequiredViewAsType(source, R.id.ShuffleNoRB, "field 'ShuffleNoRB'", RadioButton.class);
    // The result group is the only one here with three buttons bound.
    target.ResultRG = Utils.findRequiredViewAsType(source, R.id.ResultRG, "field 'ResultRG'", RadioGroup.class);
    target.InstantRB = Utils.findRequiredViewAsType(source, R.id.InstantRB, "field 'InstantRB'", RadioButton.class);
    target.ScheduleRB = Utils.findRequiredViewAsType(source, R.id.ScheduleRB, "field 'ScheduleRB'", RadioButton.class);
    target.NoResultRB = Utils.findRequiredViewAsType(source, R.id.NoResultRB, "field 'NoResultRB'", RadioButton.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", Button.class);
    target.ExamLinkingLL = Utils.findRequiredViewAsType(source, R.id.ExamLinkingLL, "field 'ExamLinkingLL'", LinearLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddOnlineTestActivity target = this.target;
    // A second unbind stops here with an exception instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds these views after unbind.
    target.EdtTestName = null;
    target.ExamLinkingRG = null;
    target.YesRB = null;
    target.NoRB = null;
    target.SelectExamTv = null;
    target.StandardTv = null;
    target.SectionTv = null;
    target.SubjectTv = null;
    target.ExamOptionRG = null;
    target.SimultaneousRB = null;
    target.FlexiRB = null;
    target.StartDateTv = null;
    target.StartTimeTv = null;
    target.EndDateTv = null;
    target.EndTimeTv = null;
    target.ConductingStartDateTv = null;
    target.ConductingStartTimeTv = null;
    target.ConductingEndDateTv = null;
    target.ConductingEndTimeTv = null;
    target.ShuffleRG = null;
    target.ShuffleYesRB = null;
    target.ShuffleNoRB = null;
    target.ResultRG = null;
    target.InstantRB = null;
    target.ScheduleRB = null;
    target.NoResultRB = null;
    target.SubmitBtn = null;
    target.ExamLinkingLL = null;
    target.back_IMG = null;
  }
}
