/*
 * Fills the fields of a MarkStudentAttendence screen with views found under source, and clears
 * them again in unbind(). The constructor must run before unbind(), and unbind() can run only
 * once, because the first call sets target to null and a second call throws.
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

/**
 * Binds seven views for MarkStudentAttendence. The ids match those in LeaveStudentsList, but the
 * lookup order differs, which matters only for which missing view is reported first.
 */
public class MarkStudentAttendence_ViewBinding implements Unbinder {
  private MarkStudentAttendence target;

  /**
   * The caller supplies the root view; every id below must exist under it with the stated class,
   * or binding stops with an exception at that lookup.
   */
  public MarkStudentAttendence_ViewBinding(MarkStudentAttendence target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when this lookup fails.
    target.imbtDatePicker = Utils.findRequiredViewAsType(source, R.id.imbtDatePicker, "field 'imbtDatePicker'", ImageButton.class);
    target.lvAbsenteesList = Utils.findRequiredViewAsType(source, R.id.lvAbsenteesList, "field 'lvAbsenteesList'", ListView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvClassNameAttendance = Utils.findRequiredViewAsType(source, R.id.tvClassNameAttendance, "field 'tvClassNameAttendance'", TextView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.ivGo, "field 'ivGo'", Button.class);
  }

  @Override
  public void unbind() {
    MarkStudentAttendence target = this.target;
    // Detaching target first means the object no longer points at the screen, even while the field
    // clearing below is in progress.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtDatePicker = null;
    target.lvAbsenteesList = null;
    target.spStandard = null;
    target.spSection = null;
    target.loading = null;
    target.tvClassNameAttendance = null;
    target.ivGo = null;
  }
}
