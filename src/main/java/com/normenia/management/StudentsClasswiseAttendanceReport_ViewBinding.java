/*
 * Attaches the heading, list, date field, progress bar and empty-state text of a
 * StudentsClasswiseAttendanceReport to its fields, and clears them in unbind. tvHeading and
 * loading take their ids from the imported R class, and the other three take theirs from the fully
 * qualified one.
 */
package com.normenia.management;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class StudentsClasswiseAttendanceReport_ViewBinding implements Unbinder {
  private StudentsClasswiseAttendanceReport target;

  /**
   * source is the root that every id is looked up under, so it must already hold the full layout
   * when this constructor runs.
   */
  public StudentsClasswiseAttendanceReport_ViewBinding(StudentsClasswiseAttendanceReport target,
      View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.lvStaffs = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.lvStaffs, "field 'lvStaffs'", ListView.class);
    target.etDate = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.etDate, "field 'etDate'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentsClasswiseAttendanceReport target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.lvStaffs = null;
    target.etDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
