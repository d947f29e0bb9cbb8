package com.normenia.student;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of GraphReportClassTest by id and clears them on unbind (the ButterKnife 10 form of
 * GraphReportClassTest$$ViewBinder, with the same bindings).
 */
public class GraphReportClassTest_ViewBinding implements Unbinder {
  private GraphReportClassTest target;

  public GraphReportClassTest_ViewBinding(GraphReportClassTest target, View source) {
    this.target = target;

    target.spSubjects = Utils.findRequiredViewAsType(source, R.id.spSubjects, "field 'spSubjects'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    GraphReportClassTest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spSubjects = null;
    target.loading = null;
  }
}
