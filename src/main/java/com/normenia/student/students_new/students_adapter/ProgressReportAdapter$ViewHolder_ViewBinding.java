/*
 * Fills a ProgressReportAdapter.ViewHolder's fields with the views of one inflated
 * adap_progress_report row, and empties them again on unbind. ButterKnife.bind, called in the
 * holder's constructor, creates this binding and passes it the holder and its item view. The
 * constructor then runs every lookup against that view. The holder keeps its views until unbind is
 * called, which can succeed at most once per binding.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProgressReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. Null marks the binding as cleared.
   */
  private ProgressReportAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException naming the quoted field
   * when the id is absent from source or the view is not of the given class. A layout missing any
   * of these sixteen ids therefore fails as soon as the holder is built.
   */
  @UiThread
  public ProgressReportAdapter$ViewHolder_ViewBinding(ProgressReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.bookImg = Utils.findRequiredViewAsType(source, R.id.book_img, "field 'bookImg'", ImageView.class);
    target.subNameTV = Utils.findRequiredViewAsType(source, R.id.subName_TV, "field 'subNameTV'", TextView.class);
    target.conductedonTv = Utils.findRequiredViewAsType(source, R.id.conductedon_tv, "field 'conductedonTv'", TextView.class);
    target.subtestdateTV = Utils.findRequiredViewAsType(source, R.id.subtestdate_TV, "field 'subtestdateTV'", TextView.class);
    target.calendarprImg = Utils.findRequiredViewAsType(source, R.id.calendarpr_img, "field 'calendarprImg'", ImageView.class);
    target.datetimeTV = Utils.findRequiredViewAsType(source, R.id.datetime_TV, "field 'datetimeTV'", TextView.class);
    target.maxTv = Utils.findRequiredViewAsType(source, R.id.max_tv, "field 'maxTv'", TextView.class);
    target.maxmarkTV = Utils.findRequiredViewAsType(source, R.id.maxmark_TV, "field 'maxmarkTV'", TextView.class);
    target.idtestdetailsTV = Utils.findRequiredViewAsType(source, R.id.idtestdetails_TV, "field 'idtestdetailsTV'", TextView.class);
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topicTv'", TextView.class);
    target.obtainedTV = Utils.findRequiredViewAsType(source, R.id.obtained_TV, "field 'obtainedTV'", TextView.class);
    target.highestTV = Utils.findRequiredViewAsType(source, R.id.highest_TV, "field 'highestTV'", TextView.class);
    target.averageTV = Utils.findRequiredViewAsType(source, R.id.average_TV, "field 'averageTV'", TextView.class);
    target.testLL = Utils.findRequiredViewAsType(source, R.id.test_LL, "field 'testLL'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  /**
   * Subclasses that override this must call super. this.target is cleared before the fields are
   * nulled, so a second call reaches the null check and throws instead of touching the holder
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProgressReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardLL = null;
    target.bookImg = null;
    target.subNameTV = null;
    target.conductedonTv = null;
    target.subtestdateTV = null;
    target.calendarprImg = null;
    target.datetimeTV = null;
    target.maxTv = null;
    target.maxmarkTV = null;
    target.idtestdetailsTV = null;
    target.topicTv = null;
    target.obtainedTV = null;
    target.highestTV = null;
    target.averageTV = null;
    target.testLL = null;
    target.fab = null;
  }
}
