/*
 * Binds the list, spinner and swipe container of Last7DaysAttendance to its fields and nulls them
 * on unbind. Each id is looked up as a required view, so a layout without one fails at bind time
 * instead of leaving a null field.
 */
package com.normenia.student;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class Last7DaysAttendance$$ViewBinder<T extends Last7DaysAttendance> implements ButterKnife.ViewBinder<T> {
  /**
   * The field name passed with each id is what the error reports if that view is absent or of the
   * wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvLast7Attendance, "field 'lvLast7Attendance'");
    target.lvLast7Attendance = finder.castView(view, R.id.lvLast7Attendance, "field 'lvLast7Attendance'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe_container, "field 'swipeLayout'");
  }

  @Override public void unbind(T target) {
    target.lvLast7Attendance = null;
    target.loading = null;
    target.swipeLayout = null;
  }
}
