/*
 * Binds four views of a HolidayList screen to its fields, including a SwipeRefreshLayout. unbind
 * sets all four back to null and can run only once per binding.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of HolidayList by id and clears them on unbind (the ButterKnife 10 form of
 * HolidayList$$ViewBinder, with the same bindings).
 */
public class HolidayList_ViewBinding implements Unbinder {
  private HolidayList target;

  /**
   * Field names match their ids except swipeLayout, which comes from swipe_container. Renaming
   * that id means changing this lookup. A missing or mistyped view throws an exception naming the
   * field.
   */
  public HolidayList_ViewBinding(HolidayList target, View source) {
    this.target = target;

    target.lvHolidays = Utils.findRequiredViewAsType(source, R.id.lvHolidays, "field 'lvHolidays'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    HolidayList target = this.target;
    // target is nulled right after this check, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvHolidays = null;
    target.loading = null;
    target.swipeLayout = null;
    target.tvEmpty = null;
  }
}
