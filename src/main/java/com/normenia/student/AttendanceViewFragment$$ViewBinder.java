/*
 * Attaches the last-7-days button, the apply-leave button and the row that holds them to an
 * AttendanceViewFragment by resource id. unbind nulls the same three fields so the fragment no
 * longer holds those views.
 */
package com.normenia.student;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class AttendanceViewFragment$$ViewBinder<T extends AttendanceViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btLast7Days, "field 'btLast7Days'");
    target.btLast7Days = finder.castView(view, R.id.btLast7Days, "field 'btLast7Days'");
    view = finder.findRequiredView(source, R.id.btApplyLeave, "field 'btApplyLeave'");
    target.btApplyLeave = finder.castView(view, R.id.btApplyLeave, "field 'btApplyLeave'");
    // The row is bound as well as its two buttons, because the fragment hides the row to hide both
    // buttons together.
    view = finder.findRequiredView(source, R.id.llActionButons, "field 'llActionButons'");
    target.llActionButons = finder.castView(view, R.id.llActionButons, "field 'llActionButons'");
  }

  @Override public void unbind(T target) {
    target.btLast7Days = null;
    target.btApplyLeave = null;
    target.llActionButons = null;
  }
}
