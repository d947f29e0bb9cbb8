/*
 * Binds the date picker button, absentees list, standard and section spinners, class-name text, go
 * button and loading indicator of a LeaveStudentsList screen into its fields. The constructor
 * fills all seven fields, and unbind() clears them and detaches the target. No listeners are
 * attached here, so any click handling for these views has to be set up by the screen itself.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class LeaveStudentsList_ViewBinding implements Unbinder {
  private LeaveStudentsList target;

  /**
   * Lookups run top to bottom; if one id is missing from source, an exception is thrown there and
   * the fields after it are left unset.
   */
  public LeaveStudentsList_ViewBinding(LeaveStudentsList target, View source) {
    this.target = target;

    // Throws if the view under this id is not an ImageButton, naming the field in the message.
    target.imbtDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtDatePicker, "field 'imbtDatePicker'", ImageButton.class);
    target.lvAbsenteesList = Utils.findRequiredViewAsType(source, R.id.lvAbsenteesList, "field 'lvAbsenteesList'", ListView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.tvClassNameAttendance = Utils.findRequiredViewAsType(source, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LeaveStudentsList target = this.target;
    // Throws if bindings were already cleared, so a second unbind() never runs silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtDatePicker = null;
    target.lvAbsenteesList = null;
    target.spStandard = null;
    target.spSection = null;
    target.tvClassNameAttendance = null;
    target.ivGo = null;
    target.loading = null;
  }
}
