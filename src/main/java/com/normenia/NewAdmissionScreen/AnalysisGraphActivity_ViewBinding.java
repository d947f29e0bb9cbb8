/*
 * Connects the views of the analysis graph layout to fields of AnalysisGraphActivity, and later
 * releases them. The constructor finds each view by layout id and casts it to the expected chart
 * or widget type. unbind sets the same fields back to null, so the activity no longer holds
 * references to those views.
 */
package com.normenia.NewAdmissionScreen;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;

public class AnalysisGraphActivity_ViewBinding implements Unbinder {
  private AnalysisGraphActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public AnalysisGraphActivity_ViewBinding(AnalysisGraphActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is absent from source or its view is not the given
   * class, so every id listed here must exist in that view tree.
   */
  public AnalysisGraphActivity_ViewBinding(AnalysisGraphActivity target, View source) {
    this.target = target;

    target.chrt_analysis = Utils.findRequiredViewAsType(source, R.id.chrt_analysis, "field 'chrt_analysis'", PieChart.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.horizontal_chart_analysis, "field 'chart'", HorizontalBarChart.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.standardTv = Utils.findRequiredViewAsType(source, R.id.standardTv, "field 'standardTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AnalysisGraphActivity target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chrt_analysis = null;
    target.chart = null;
    target.tv_toolbar_title = null;
    target.loading = null;
    target.standardTv = null;
  }
}
