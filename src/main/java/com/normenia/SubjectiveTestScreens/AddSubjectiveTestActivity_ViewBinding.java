/*
 * Connects each view of an AddSubjectiveTestActivity layout to the matching field of that activity
 * and later clears those fields, through Butter Knife's Unbinder contract. The constructors look
 * up every id under one root view and assign the typed result. unbind then nulls the same nineteen
 * fields, so the activity no longer holds its views. Binding must happen after the layout is in
 * place, and unbind may run only once per binding object.
 */
package com.normenia.SubjectiveTestScreens;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AddSubjectiveTestActivity_ViewBinding implements Unbinder {
  private AddSubjectiveTestActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked for across the whole
   * activity window; the content view therefore has to be set first.
   */
  public AddSubjectiveTestActivity_ViewBinding(AddSubjectiveTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup must find a view of the stated class under source or binding fails; the quoted
   * field name only describes that failure.
   */
  public AddSubjectiveTestActivity_ViewBinding(AddSubjectiveTestActivity target, View source) {
    this.target = target;

    target.EdtTestName = Utils.findRequiredViewAsType(source, R.id.EdtTestName, "field 'EdtTestName'", EditText.class);
    target.DateTv = Utils.findRequiredViewAsType(source, R.id.DateTv, "field 'DateTv'", TextView.class);
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.TimeTv, "field 'TimeTv'", TextView.class);
    target.EdtDuration = Utils.findRequiredViewAsType(source, R.id.EdtDuration, "field 'EdtDuration'", EditText.class);
    target.EdtQuestionCount = Utils.findRequiredViewAsType(source, R.id.EdtQuestionCount, "field 'EdtQuestionCount'", EditText.class);
    target.EdtMaxCount = Utils.findRequiredViewAsType(source, R.id.EdtMaxCount, "field 'EdtMaxCount'", EditText.class);
    target.EdtInstruction = Utils.findRequiredViewAsType(source, R.id.EdtInstruction, "field 'EdtInstruction'", EditText.class);
    target.StartDateTv = Utils.findRequiredViewAsType(source, R.id.StartDateTv, "field 'StartDateTv'", TextView.class);
    target.StartTimeTv = Utils.findRequiredViewAsType(source, R.id.StartTimeTv, "field 'StartTimeTv'", TextView.class);
    target.EndDateTv = Utils.findRequiredViewAsType(source, R.id.EndDateTv, "field 'EndDateTv'", TextView.class);
    target.EndTimeTv = Utils.findRequiredViewAsType(source, R.id.EndTimeTv, "field 'EndTimeTv'", TextView.class);
    target.StandardTv = Utils.findRequiredViewAsType(source, R.id.StandardTv, "field 'StandardTv'", TextView.class);
    target.SectionTv = Utils.findRequiredViewAsType(source, R.id.SectionTv, "field 'SectionTv'", TextView.class);
    target.SubjectTv = Utils.findRequiredViewAsType(source, R.id.SubjectTv, "field 'SubjectTv'", TextView.class);
    target.ClearBtn = Utils.findRequiredViewAsType(source, R.id.ClearBtn, "field 'ClearBtn'", Button.class);
    target.CreateBtn = Utils.findRequiredViewAsType(source, R.id.CreateBtn, "field 'CreateBtn'", Button.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before nulling the fields makes a second unbind hit the null check
    // below and throw, instead of running again.
    AddSubjectiveTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected even while the activity object itself
    // stays reachable.
    target.EdtTestName = null;
    target.DateTv = null;
    target.TimeTv = null;
    target.EdtDuration = null;
    target.EdtQuestionCount = null;
    target.EdtMaxCount = null;
    target.EdtInstruction = null;
    target.StartDateTv = null;
    target.StartTimeTv = null;
    target.EndDateTv = null;
    target.EndTimeTv = null;
    target.StandardTv = null;
    target.SectionTv = null;
    target.SubjectTv = null;
    target.ClearBtn = null;
    target.CreateBtn = null;
    target.loader = null;
    target.toolbar = null;
    target.back_IMG = null;
  }
}
