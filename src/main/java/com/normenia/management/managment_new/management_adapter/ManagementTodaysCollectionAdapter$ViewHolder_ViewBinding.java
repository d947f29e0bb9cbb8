/*
 * Connects a ManagementTodaysCollectionAdapter.ViewHolder to its row. The constructor looks up six
 * views by id in the inflated layout and throws if any is missing or of another type. unbind sets
 * those holder fields back to null. ButterKnife.bind, called from the holder's constructor, finds
 * this class by its name.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementTodaysCollectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementTodaysCollectionAdapter.ViewHolder target;

  public ManagementTodaysCollectionAdapter$ViewHolder_ViewBinding(
      ManagementTodaysCollectionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.studentNameTv = Utils.findRequiredViewAsType(source, R.id.studentNameTv, "field 'studentNameTv'", TextView.class);
    target.scheduleTV = Utils.findRequiredViewAsType(source, R.id.scheduleTV, "field 'scheduleTV'", TextView.class);
    target.classSecTv = Utils.findRequiredViewAsType(source, R.id.classSecTv, "field 'classSecTv'", TextView.class);
    target.amountTV = Utils.findRequiredViewAsType(source, R.id.amountTV, "field 'amountTV'", TextView.class);
    target.studentsLL = Utils.findRequiredViewAsType(source, R.id.students_LL, "field 'studentsLL'", LinearLayout.class);
    target.AdmissionNoTv = Utils.findRequiredViewAsType(source, R.id.AdmissionNoTv, "field 'AdmissionNoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementTodaysCollectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above and throws
    // instead of clearing twice.
    this.target = null;

    target.studentNameTv = null;
    target.scheduleTV = null;
    target.classSecTv = null;
    target.amountTV = null;
    target.studentsLL = null;
    target.AdmissionNoTv = null;
  }
}
