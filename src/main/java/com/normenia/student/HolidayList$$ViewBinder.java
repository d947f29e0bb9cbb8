/*
 * Binds the four views that HolidayList uses to its fields from an inflated layout, and releases
 * them again. bind looks up each id as a required view, so a layout missing any of them fails at
 * bind time, then casts it to the field's type. unbind nulls all four fields so the fragment stops
 * holding the old layout.
 */
package com.normenia.student;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class HolidayList$$ViewBinder<T extends HolidayList> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries the field name, which appears in the error if that id is absent or has the
   * wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvHolidays, "field 'lvHolidays'");
    target.lvHolidays = finder.castView(view, R.id.lvHolidays, "field 'lvHolidays'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipe_container, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
  }

  /**
   * Called when the view tree goes away; after this the fields must not be used until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.lvHolidays = null;
    target.loading = null;
    target.swipeLayout = null;
    target.tvEmpty = null;
  }
}
