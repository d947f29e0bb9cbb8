/*
 * Connects the views of a ProgressReportChart screen to that screen's fields, and later detaches
 * them. A constructor looks up each id under a root view and assigns the cast result straight into
 * the target's fields. unbind nulls the same fields and drops the target. The two steps are
 * paired, and unbind can succeed only once for each binding object.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.BarChart;

public class ProgressReportChart_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private ProgressReportChart target;

  @UiThread
  public ProgressReportChart_ViewBinding(ProgressReportChart target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProgressReportChart_ViewBinding(ProgressReportChart target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted string names the field in that error.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPrbook = Utils.findRequiredViewAsType(source, R.id.img_prbook, "field 'imgPrbook'", ImageView.class);
    target.subTv = Utils.findRequiredViewAsType(source, R.id.sub_tv, "field 'subTv'", TextView.class);
    target.subjectLL = Utils.findRequiredViewAsType(source, R.id.subject_LL, "field 'subjectLL'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.txt_xlables = Utils.findRequiredViewAsType(source, R.id.txt_xlables, "field 'txt_xlables'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgressReportChart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second call stops at the check above instead
    // of running the field clearing again.
    this.target = null;

    // Nulling every bound field means the activity no longer references these views after unbind.
    target.chart = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.imgPrbook = null;
    target.subTv = null;
    target.subjectLL = null;
    target.loading = null;
    target.tvEmpty = null;
    target.txt_xlables = null;
  }
}
