/*
 * Binds the nine views that the attendance fragment uses into its package-visible fields, and
 * releases them again. bind resolves each id through the finder and then casts the result to the
 * field's widget type. unbind sets the same nine fields back to null so that the target no longer
 * refers to the destroyed views.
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

public class ViewClassAttendance$$ViewBinder<T extends com.normenia.staff.ViewClassAttendance> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not present under source, and castView throws if the view
   * is not of the expected type. Binding therefore fails as soon as the layout and the fields
   * drift apart, instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The string passed with each lookup names the field and is used only in the error message
    // when that view cannot be found.
    view = (View) finder.findRequiredView(source, R.id.imbtDatePicker, "field 'imbtDatePicker'");
    target.imbtDatePicker = (ImageButton) finder.castView(view, R.id.imbtDatePicker, "field 'imbtDatePicker'");
    view = (View) finder.findRequiredView(source, R.id.lvAbsenteesList, "field 'lvAbsenteesList'");
    target.lvAbsenteesList = (ListView) finder.castView(view, R.id.lvAbsenteesList, "field 'lvAbsenteesList'");
    view = (View) finder.findRequiredView(source, R.id.spStandard, "field 'spStandard'");
    target.spStandard = (Spinner) finder.castView(view, R.id.spStandard, "field 'spStandard'");
    view = (View) finder.findRequiredView(source, R.id.spSection, "field 'spSection'");
    target.spSection = (Spinner) finder.castView(view, R.id.spSection, "field 'spSection'");
    view = (View) finder.findRequiredView(source, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'");
    target.tvClassNameAttendance = (TextView) finder.castView(view, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'");
    view = (View) finder.findRequiredView(source, R.id.ivGo, "field 'ivGo'");
    target.ivGo = (Button) finder.castView(view, R.id.ivGo, "field 'ivGo'");
    view = (View) finder.findRequiredView(source, R.id.btMarkAttendance, "field 'btMarkAttendance'");
    target.btMarkAttendance = (Button) finder.castView(view, R.id.btMarkAttendance, "field 'btMarkAttendance'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (ProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = (View) finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = (TextView) finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
  }

  /**
   * Nulls exactly the fields that bind set, so any field added to bind also needs a line here.
   */
  @Override public void unbind(final T target) {
    target.imbtDatePicker = null;
    target.lvAbsenteesList = null;
    target.spStandard = null;
    target.spSection = null;
    target.tvClassNameAttendance = null;
    target.ivGo = null;
    target.btMarkAttendance = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
