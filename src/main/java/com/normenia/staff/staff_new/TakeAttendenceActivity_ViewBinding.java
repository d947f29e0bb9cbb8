/*
 * Connects TakeAttendenceActivity's view fields to the views in its layout, then releases them
 * again. Construction finds each view by id under a root view and assigns it to the matching
 * activity field with the declared type. unbind nulls those same fields and the stored target. A
 * second unbind call throws, so bind and unbind pair one to one.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class TakeAttendenceActivity_ViewBinding implements Unbinder {
  /**
   * A null value means the bindings have been cleared; unbind checks this value to reject repeat
   * calls.
   */
  private TakeAttendenceActivity target;

  @UiThread
  public TakeAttendenceActivity_ViewBinding(TakeAttendenceActivity target) {
    // The root is the window's decor view, so this constructor only finds the views after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakeAttendenceActivity_ViewBinding(TakeAttendenceActivity target, View source) {
    // Each lookup throws rather than leaving a null field when the id is missing or the view has
    // another type. The layout must therefore contain every id listed below.
    this.target = target;

    target.recycle_take_attendance = Utils.findRequiredViewAsType(source, R.id.recycle_take_attendance, "field 'recycle_take_attendance'", RecyclerView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // The view under spn_month is bound as a TextView, so the layout must hold a TextView there;
    // the same applies to spn_monthend.
    target.spnMonth = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spnMonth'", TextView.class);
    target.layCal = Utils.findRequiredViewAsType(source, R.id.lay_cal, "field 'layCal'", LinearLayout.class);
    target.btnClass = Utils.findRequiredViewAsType(source, R.id.btn_class, "field 'btnClass'", LinearLayout.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.saveImg = Utils.findRequiredViewAsType(source, R.id.save_img, "field 'saveImg'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.spnMonthend = Utils.findRequiredViewAsType(source, R.id.spn_monthend, "field 'spnMonthend'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.textClass = Utils.findRequiredViewAsType(source, R.id.text_class, "field 'textClass'", TextView.class);
    target.textSection = Utils.findRequiredViewAsType(source, R.id.text_section, "field 'textSection'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.saveLL = Utils.findRequiredViewAsType(source, R.id.save_LL, "field 'saveLL'", LinearLayout.class);
    target.SortingSpinner = Utils.findRequiredViewAsType(source, R.id.SortingSpinner, "field 'SortingSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeAttendenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a second call fails the null check
    // above instead of repeating the work.
    this.target = null;

    // Dropping these references keeps the activity from holding its views after unbind.
    target.recycle_take_attendance = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spnMonth = null;
    target.layCal = null;
    target.btnClass = null;
    target.cvTopLayout = null;
    target.save = null;
    target.saveImg = null;
    target.loading = null;
    target.spSubject = null;
    target.spnMonthend = null;
    target.tvEmpty = null;
    target.textClass = null;
    target.textSection = null;
    target.swipeLayout = null;
    target.saveLL = null;
    target.SortingSpinner = null;
  }
}
