/*
 * Binds each view field of ManagementHomeWorkActivity to the view with the matching id in a layout
 * tree, and later clears those fields. The constructor looks up every view under a root view,
 * casts it to the field's type and writes it straight into the activity's fields, so those fields
 * must be reachable from this package. unbind reverses that by setting the same fields to null and
 * dropping its reference to the activity. It can run only once per binding object, since a second
 * call finds no activity and throws.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementHomeWorkActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity is non-null from construction until unbind, which sets it to null and later
   * treats that null as the sign that the bindings were already cleared.
   */
  private ManagementHomeWorkActivity target;

  public ManagementHomeWorkActivity_ViewBinding(ManagementHomeWorkActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content view
    // must be set before this runs, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementHomeWorkActivity_ViewBinding(ManagementHomeWorkActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the quoted
    // field text names the field in that error. Fields assigned before a failing lookup stay set
    // on the activity.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The homework chart is bound as a PieChart from the charting library, so the layout's
    // chart_homework view must be that class or a subclass of it.
    target.chartHomework = Utils.findRequiredViewAsType(source, R.id.chart_homework, "field 'chartHomework'", PieChart.class);
    target.tvHomework = Utils.findRequiredViewAsType(source, R.id.tv_homework, "field 'tvHomework'", TextView.class);
    target.tvAssignedPercent = Utils.findRequiredViewAsType(source, R.id.tv_assigned_percent, "field 'tvAssignedPercent'", TextView.class);
    target.tvAssignedDays = Utils.findRequiredViewAsType(source, R.id.tv_assigned_days, "field 'tvAssignedDays'", TextView.class);
    target.tvUnpunchedPercent = Utils.findRequiredViewAsType(source, R.id.tv_unpunched_percent, "field 'tvUnpunchedPercent'", TextView.class);
    target.tvUnpunchedDays = Utils.findRequiredViewAsType(source, R.id.tv_unpunched_days, "field 'tvUnpunchedDays'", TextView.class);
    target.tvHomeworkPercent = Utils.findRequiredViewAsType(source, R.id.tv_homework_percent, "field 'tvHomeworkPercent'", TextView.class);
    target.tvHomeworkDays = Utils.findRequiredViewAsType(source, R.id.tv_homework_days, "field 'tvHomeworkDays'", TextView.class);
    target.tvExtraPercent = Utils.findRequiredViewAsType(source, R.id.tv_extra_percent, "field 'tvExtraPercent'", TextView.class);
    target.tvExtraDays = Utils.findRequiredViewAsType(source, R.id.tv_extra_days, "field 'tvExtraDays'", TextView.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
    target.teacherwiseBTN = Utils.findRequiredViewAsType(source, R.id.teacherwise_BTN, "field 'teacherwiseBTN'", TextView.class);
    target.classwiseBTN = Utils.findRequiredViewAsType(source, R.id.classwise_BTN, "field 'classwiseBTN'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.tvDatepick = Utils.findRequiredViewAsType(source, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
    target.selectDate = Utils.findRequiredViewAsType(source, R.id.selectDate, "field 'selectDate'", TextView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvAcademicYear = Utils.findRequiredViewAsType(source, R.id.tv_academic_year, "field 'tvAcademicYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    // Field spMonths is bound to the id spn_month; the field name and the id differ, so renaming
    // either side must keep this pairing.
    target.spMonths = Utils.findRequiredViewAsType(source, R.id.spn_month, "field 'spMonths'", Spinner.class);
    target.cvTopLayout = Utils.findRequiredViewAsType(source, R.id.cv_top_layout, "field 'cvTopLayout'", CardView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.dateArrow = Utils.findRequiredViewAsType(source, R.id.date_arrow, "field 'dateArrow'", ImageView.class);
    target.moreBTN = Utils.findRequiredViewAsType(source, R.id.more_BTN, "field 'moreBTN'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the activity into a local first so the stored reference can be cleared before the
    // views are released; a second unbind sees null and throws instead of clearing again.
    ManagementHomeWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same 33 fields the constructor set, in the same order, so the activity holds no
    // view references after this.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.chartHomework = null;
    target.tvHomework = null;
    target.tvAssignedPercent = null;
    target.tvAssignedDays = null;
    target.tvUnpunchedPercent = null;
    target.tvUnpunchedDays = null;
    target.tvHomeworkPercent = null;
    target.tvHomeworkDays = null;
    target.tvExtraPercent = null;
    target.tvExtraDays = null;
    target.llAttendance = null;
    target.teacherwiseBTN = null;
    target.classwiseBTN = null;
    target.mainContent = null;
    target.calendarImg = null;
    target.tvDatepick = null;
    target.selectDate = null;
    target.tvYear = null;
    target.tvAcademicYear = null;
    target.tvMonth = null;
    target.spMonths = null;
    target.cvTopLayout = null;
    target.loading = null;
    target.tvEmpty = null;
    target.dateArrow = null;
    target.moreBTN = null;
  }
}
