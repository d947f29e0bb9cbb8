/*
 * Binds SubjectiveFilterScreenActivity's annotated view fields and clears them again, in the
 * generated form ButterKnife uses. The constructor looks up each view by its layout id under the
 * given root and assigns it to the matching field of the activity, failing with the quoted field
 * name if a view is missing or of another type. The one-argument constructor uses the activity
 * window's decor view as that root. unbind sets every field back to null and can run only once,
 * since it drops its target reference and throws if called again.
 */
package com.normenia.SubjectiveTestScreens;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SubjectiveFilterScreenActivity_ViewBinding implements Unbinder {
  private SubjectiveFilterScreenActivity target;

  public SubjectiveFilterScreenActivity_ViewBinding(SubjectiveFilterScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubjectiveFilterScreenActivity_ViewBinding(SubjectiveFilterScreenActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the view is absent or not of the given class, so the layout must
    // contain every id listed here.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.datePicker_Card = Utils.findRequiredViewAsType(source, R.id.datePicker_Card, "field 'datePicker_Card'", CardView.class);
    target.SubjectSpinner = Utils.findRequiredViewAsType(source, R.id.SubjectSpinner, "field 'SubjectSpinner'", Spinner.class);
    target.DatePickerLL = Utils.findRequiredViewAsType(source, R.id.DatePickerLL, "field 'DatePickerLL'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.SubmitBtn = Utils.findRequiredViewAsType(source, R.id.SubmitBtn, "field 'SubmitBtn'", CardView.class);
    target.ChapterEdT = Utils.findRequiredViewAsType(source, R.id.ChapterEdT, "field 'ChapterEdT'", EditText.class);
    target.TopicEdT = Utils.findRequiredViewAsType(source, R.id.TopicEdT, "field 'TopicEdT'", EditText.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.SubjectFilterLL = Utils.findRequiredViewAsType(source, R.id.SubjectFilterLL, "field 'SubjectFilterLL'", LinearLayout.class);
    target.DateWiseLL = Utils.findRequiredViewAsType(source, R.id.DateWiseLL, "field 'DateWiseLL'", LinearLayout.class);
    target.Class_Card = Utils.findRequiredViewAsType(source, R.id.Class_Card, "field 'Class_Card'", CardView.class);
    target.ClassTv = Utils.findRequiredViewAsType(source, R.id.ClassTv, "field 'ClassTv'", Spinner.class);
    target.Section_Card = Utils.findRequiredViewAsType(source, R.id.Section_Card, "field 'Section_Card'", CardView.class);
    target.SectionTv = Utils.findRequiredViewAsType(source, R.id.SectionTv, "field 'SectionTv'", Spinner.class);
    target.Subject_Card = Utils.findRequiredViewAsType(source, R.id.Subject_Card, "field 'Subject_Card'", CardView.class);
    target.SuBJECTtV = Utils.findRequiredViewAsType(source, R.id.SuBJECTtV, "field 'SuBJECTtV'", Spinner.class);
    target.StudentSubjectTv = Utils.findRequiredViewAsType(source, R.id.StudentSubjectTv, "field 'StudentSubjectTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SubjectiveFilterScreenActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so the activity is no longer
    // held by this binder.
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.datePicker_Card = null;
    target.SubjectSpinner = null;
    target.DatePickerLL = null;
    target.loading = null;
    target.SubmitBtn = null;
    target.ChapterEdT = null;
    target.TopicEdT = null;
    target.dateTv = null;
    target.SubjectFilterLL = null;
    target.DateWiseLL = null;
    target.Class_Card = null;
    target.ClassTv = null;
    target.Section_Card = null;
    target.SectionTv = null;
    target.Subject_Card = null;
    target.SuBJECTtV = null;
    target.StudentSubjectTv = null;
  }
}
