/*
 * Binds the attendance ListView, the progress bar and the SwipeRefreshLayout of a
 * Last7DaysAttendance screen. unbind clears the three fields once; any later call throws.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of Last7DaysAttendance by id and clears them on unbind (the ButterKnife 10 form of
 * Last7DaysAttendance$$ViewBinder, with the same bindings).
 */
public class Last7DaysAttendance_ViewBinding implements Unbinder {
  private Last7DaysAttendance target;

  /**
   * swipeLayout is the one field whose id differs from its name: it is read from swipe_container.
   * Every lookup throws, naming the field, if its view is missing or of another type.
   */
  public Last7DaysAttendance_ViewBinding(Last7DaysAttendance target, View source) {
    this.target = target;

    target.lvLast7Attendance = Utils.findRequiredViewAsType(source, R.id.lvLast7Attendance, "field 'lvLast7Attendance'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Last7DaysAttendance target = this.target;
    // Guards against a second unbind, since the reference is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvLast7Attendance = null;
    target.loading = null;
    target.swipeLayout = null;
  }
}
