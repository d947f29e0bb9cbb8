/*
 * Fills the view fields of a MarkStudentAttendence screen from its inflated layout, and clears
 * them again later. bind looks up each of seven ids in source, casts the found view to the field's
 * declared type and stores it on target. unbind sets the same seven fields back to null, so the
 * two methods must be kept in step whenever a field is added or removed.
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

public class MarkStudentAttendence$$ViewBinder<T extends MarkStudentAttendence> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, so
   * any layout bound to this screen must contain all seven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imbtDatePicker, "field 'imbtDatePicker'");
    // castView checks the found view against the field's type, so an id that points at a view of a
    // different class fails here rather than later.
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
   * Clearing the fields drops the screen's references to the old views, so they can be released
   * once the layout is gone.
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
