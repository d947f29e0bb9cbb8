/*
 * Connects the seven widget fields of a LeaveStudentsList to views found in a source by resource
 * ID, and later releases them. bind looks up each view as required, casts it to the field's
 * declared type and assigns it. unbind sets the same seven fields back to null, so bind has to run
 * before the fragment touches any of them.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class LeaveStudentsList$$ViewBinder<T extends LeaveStudentsList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails rather than returning null when the ID is absent; the quoted field
    // name only words that failure.
    view = finder.findRequiredView(source, R.id.imbtDatePicker, "field 'imbtDatePicker'");
    target.imbtDatePicker = finder.castView(view, R.id.imbtDatePicker, "field 'imbtDatePicker'");
    view = finder.findRequiredView(source, R.id.lvAbsenteesList, "field 'lvAbsenteesList'");
    target.lvAbsenteesList = finder.castView(view, R.id.lvAbsenteesList, "field 'lvAbsenteesList'");
    view = finder.findRequiredView(source, R.id.spStandard, "field 'spStandard'");
    target.spStandard = finder.castView(view, R.id.spStandard, "field 'spStandard'");
    view = finder.findRequiredView(source, R.id.spSection, "field 'spSection'");
    target.spSection = finder.castView(view, R.id.spSection, "field 'spSection'");
    view = finder.findRequiredView(source, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'");
    target.tvClassNameAttendance = finder.castView(view, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'");
    view = finder.findRequiredView(source, R.id.ivGo, "field 'ivGo'");
    target.ivGo = finder.castView(view, R.id.ivGo, "field 'ivGo'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Dropping the references lets the detached views be garbage-collected while the target object
   * lives on.
   */
  @Override public void unbind(T target) {
    target.imbtDatePicker = null;
    target.lvAbsenteesList = null;
    target.spStandard = null;
    target.spSection = null;
    target.tvClassNameAttendance = null;
    target.ivGo = null;
    target.loading = null;
  }
}
