/*
 * Fills and clears the five view fields of AttendanceChartActivity. The constructor looks up each
 * field's id under the source view and stores the cast view in the activity. unbind later nulls
 * the same fields so the activity stops holding its views, and it can succeed only once.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AttendanceChartActivity_ViewBinding implements Unbinder {
  private AttendanceChartActivity target;

  public AttendanceChartActivity_ViewBinding(AttendanceChartActivity target) {
    // The window's decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AttendanceChartActivity_ViewBinding(AttendanceChartActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.layMonthlyReport = Utils.findRequiredViewAsType(source, R.id.lay_monthly_report, "field 'layMonthlyReport'", RelativeLayout.class);
    target.layCalenderView = Utils.findRequiredViewAsType(source, R.id.lay_calender_view, "field 'layCalenderView'", RelativeLayout.class);
    target.layProfile = Utils.findRequiredViewAsType(source, R.id.lay_profile, "field 'layProfile'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AttendanceChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.layMonthlyReport = null;
    target.layCalenderView = null;
    target.layProfile = null;
  }
}
