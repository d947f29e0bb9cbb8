/*
 * Binds the five views of one class-wise fee row to the holder's fields and clears them again on
 * unbind. The constructor looks up each view by id under the given row view through ButterKnife's
 * Utils. That lookup throws when a required view is absent, so the row layout must contain all
 * five ids. unbind can run only once per binding.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementClassWiseFeeAdapter$VIewHolder_ViewBinding implements Unbinder {
  private ManagementClassWiseFeeAdapter.VIewHolder target;

  @UiThread
  public ManagementClassWiseFeeAdapter$VIewHolder_ViewBinding(ManagementClassWiseFeeAdapter.VIewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    target.studentRollTV = Utils.findRequiredViewAsType(source, R.id.studentRoll_TV, "field 'studentRollTV'", TextView.class);
    target.studentNameTV = Utils.findRequiredViewAsType(source, R.id.studentNameTV, "field 'studentNameTV'", TextView.class);
    target.amountTV = Utils.findRequiredViewAsType(source, R.id.amountTV, "field 'amountTV'", TextView.class);
    target.studentsLL = Utils.findRequiredViewAsType(source, R.id.students_LL, "field 'studentsLL'", LinearLayout.class);
    target.studentRollNew_TV = Utils.findRequiredViewAsType(source, R.id.studentRollNew_TV, "field 'studentRollNew_TV'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementClassWiseFeeAdapter.VIewHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so nothing points at the holder after this call.
    this.target = null;

    target.studentRollTV = null;
    target.studentNameTV = null;
    target.amountTV = null;
    target.studentsLL = null;
    target.studentRollNew_TV = null;
  }
}
