/*
 * Binds nine views of a ViewClassAttendance screen from a root view in the constructor and sets
 * them back to null in unbind, which can run only once per binder.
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

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of ViewClassAttendance by id and clears them on unbind (the ButterKnife 10 form of
 * ViewClassAttendance$$ViewBinder, with the same bindings).
 */
public class ViewClassAttendance_ViewBinding implements Unbinder {
  private ViewClassAttendance target;

  public ViewClassAttendance_ViewBinding(ViewClassAttendance target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException with the quoted field name if
    // the id is absent or the view is of another class.
    target.imbtDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtDatePicker, "field 'imbtDatePicker'", ImageButton.class);
    target.lvAbsenteesList = Utils.findRequiredViewAsType(source, R.id.lvAbsenteesList, "field 'lvAbsenteesList'", ListView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.tvClassNameAttendance = Utils.findRequiredViewAsType(source, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'", TextView.class);
    // ivGo is bound as a Button, so the layout view with id ivGo must be a Button or a subclass of
    // it, or this cast fails.
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", Button.class);
    target.btMarkAttendance = Utils.findRequiredViewAsType(source, R.id.btMarkAttendance, "field 'btMarkAttendance'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewClassAttendance target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is nulled before the fields, so a repeated unbind throws at the check
    // above.
    this.target = null;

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
