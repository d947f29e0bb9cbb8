/*
 * Looks up the views of a ConsolidatedAttendanceActivity layout and stores each one in a field of
 * the activity. It also attaches click listeners to two of those views, which call the activity's
 * subject() and back() methods. The constructor does all the lookups; unbind() later clears every
 * field and removes both listeners, so the two must run in that order and unbind() only once. The
 * two clickable views are also kept in this object's own fields, so unbind() can still reach them
 * after the activity's fields are cleared.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ConsolidatedAttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is what makes a second unbind() throw.
   */
  private ConsolidatedAttendanceActivity target;

  /**
   * Holds the ll_subject view so unbind() can remove its click listener.
   */
  private View view7f090678;

  /**
   * Holds the back_IMG view so unbind() can remove its click listener.
   */
  private View view7f0902f1;

  /**
   * Searches the whole window's view tree from its decor view, so the activity's content view must
   * already be set for the lookups below to succeed.
   */
  public ConsolidatedAttendanceActivity_ViewBinding(ConsolidatedAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConsolidatedAttendanceActivity_ViewBinding(final ConsolidatedAttendanceActivity target,
                                                    View source) {
    this.target = target;

    // Reused for the two views that need both a field and a listener.
    View view;
    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that error. The lookups run in order, so the first
    // missing view stops binding and every later field stays unset.
    target.tvStd = Utils.findRequiredViewAsType(source, R.id.tvStd, "field 'tvStd'", TextView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.tvSection = Utils.findRequiredViewAsType(source, R.id.tvSection, "field 'tvSection'", TextView.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    // Looked up without a type first so that the same view object can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.ll_subject, "field 'llSubject' and method 'subject'");
    target.llSubject = Utils.castView(view, R.id.ll_subject, "field 'llSubject'", LinearLayout.class);
    view7f090678 = view;
    // DebouncingOnClickListener drops repeated clicks that come in quick succession, so a fast
    // double tap leads to one subject() call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subject();
      }
    });
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.imbtDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtDatePicker, "field 'imbtDatePicker'", ImageButton.class);
    target.imbtEndDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtEndDatePicker, "field 'imbtEndDatePicker'", ImageButton.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", Button.class);
    target.tvClassNameAttendance = Utils.findRequiredViewAsType(source, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.lvAbsenteesList = Utils.findRequiredViewAsType(source, R.id.lvAbsenteesList, "field 'lvAbsenteesList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.back_IMG, "field 'back_IMG' and method 'back'");
    target.back_IMG = Utils.castView(view, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.btMarkAttendance = Utils.findRequiredViewAsType(source, R.id.btMarkAttendance, "field 'btMarkAttendance'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ConsolidatedAttendanceActivity target = this.target;
    // A second call fails loudly here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStd = null;
    target.spStandard = null;
    target.tvSection = null;
    target.spSection = null;
    target.textView3 = null;
    target.spSubject = null;
    target.llSubject = null;
    target.tvStudentName = null;
    target.imbtDatePicker = null;
    target.imbtEndDatePicker = null;
    target.ivGo = null;
    target.tvClassNameAttendance = null;
    target.tvEmpty = null;
    target.lvAbsenteesList = null;
    target.back_IMG = null;
    target.btMarkAttendance = null;
    target.loading = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;

    // The listeners are removed through this object's own references, which stay valid even though
    // the activity's fields were just set to null.
    view7f090678.setOnClickListener(null);
    view7f090678 = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
  }
}
