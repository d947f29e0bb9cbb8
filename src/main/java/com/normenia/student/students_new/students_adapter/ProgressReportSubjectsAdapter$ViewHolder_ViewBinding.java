/*
 * Wires the sixteen views of an adap_progress_report_sub row into a
 * ProgressReportSubjectsAdapter.ViewHolder and releases them on unbind. The holder's
 * ButterKnife.bind call creates this binding with the holder and its item view. The constructor
 * assigns each field, and unbind, which is allowed once, sets them all back to null.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ProgressReportSubjectsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private ProgressReportSubjectsAdapter.ViewHolder target;

  /**
   * Runs on the UI thread. An absent id, or a view of the wrong class, raises
   * IllegalStateException with the quoted field name, so the row is never left half bound.
   */
  @UiThread
  public ProgressReportSubjectsAdapter$ViewHolder_ViewBinding(
      ProgressReportSubjectsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.subjectgraphLL = Utils.findRequiredViewAsType(source, R.id.subjectgraph_LL, "field 'subjectgraphLL'", LinearLayout.class);
    target.testImg = Utils.findRequiredViewAsType(source, R.id.test_img, "field 'testImg'", ImageView.class);
    target.daysTV = Utils.findRequiredViewAsType(source, R.id.days_TV, "field 'daysTV'", TextView.class);
    target.conductedTv = Utils.findRequiredViewAsType(source, R.id.conducted_tv, "field 'conductedTv'", TextView.class);
    target.subtestdateprTV = Utils.findRequiredViewAsType(source, R.id.subtestdatepr_TV, "field 'subtestdateprTV'", TextView.class);
    target.calendarprImg = Utils.findRequiredViewAsType(source, R.id.calendarpr_img, "field 'calendarprImg'", ImageView.class);
    target.datetimeprTV = Utils.findRequiredViewAsType(source, R.id.datetimepr_TV, "field 'datetimeprTV'", TextView.class);
    target.marksobtainTV = Utils.findRequiredViewAsType(source, R.id.marksobtain_TV, "field 'marksobtainTV'", TextView.class);
    target.obtainedmarkTV = Utils.findRequiredViewAsType(source, R.id.obtainedmark_TV, "field 'obtainedmarkTV'", TextView.class);
    target.slash = Utils.findRequiredViewAsType(source, R.id.slash, "field 'slash'", TextView.class);
    target.totalmarkTV = Utils.findRequiredViewAsType(source, R.id.totalmark_TV, "field 'totalmarkTV'", TextView.class);
    target.topicsTV = Utils.findRequiredViewAsType(source, R.id.topics_TV, "field 'topicsTV'", TextView.class);
    target.topiccoveredTv = Utils.findRequiredViewAsType(source, R.id.topiccovered_tv, "field 'topiccoveredTv'", TextView.class);
    target.progressImg = Utils.findRequiredViewAsType(source, R.id.progress_img, "field 'progressImg'", ImageView.class);
    target.progressNoTV = Utils.findRequiredViewAsType(source, R.id.progressNo_TV, "field 'progressNoTV'", TextView.class);
    // vwPr is declared as a plain View, so it uses findRequiredView with no cast, and a view of
    // any type with this id is accepted.
    target.vwPr = Utils.findRequiredView(source, R.id.vw_pr, "field 'vwPr'");
  }

  /**
   * Overrides must call super. target is cleared before the fields, so a repeat call throws at the
   * null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProgressReportSubjectsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectgraphLL = null;
    target.testImg = null;
    target.daysTV = null;
    target.conductedTv = null;
    target.subtestdateprTV = null;
    target.calendarprImg = null;
    target.datetimeprTV = null;
    target.marksobtainTV = null;
    target.obtainedmarkTV = null;
    target.slash = null;
    target.totalmarkTV = null;
    target.topicsTV = null;
    target.topiccoveredTv = null;
    target.progressImg = null;
    target.progressNoTV = null;
    target.vwPr = null;
  }
}
