/*
 * Binds the staff list screen's four widgets (the list, the empty-state text, the progress bar and
 * the search box) from the source into an AllStaffsList by resource id, and nulls them on unbind.
 * Each lookup is required, so a missing or wrongly typed view is reported under the named field.
 */
package com.normenia.management;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class AllStaffsList$$ViewBinder<T extends AllStaffsList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvStaffs, "field 'lvStaffs'");
    target.lvStaffs = finder.castView(view, R.id.lvStaffs, "field 'lvStaffs'");
    view = finder.findRequiredView(source, R.id.tvEmpty, "field 'tvEmpty'");
    target.tvEmpty = finder.castView(view, R.id.tvEmpty, "field 'tvEmpty'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.etSearch, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.etSearch, "field 'etSearch'");
  }

  /**
   * Drops all four references so the fragment holds no views after its layout is torn down.
   */
  @Override public void unbind(T target) {
    target.lvStaffs = null;
    target.tvEmpty = null;
    target.loading = null;
    target.etSearch = null;
  }
}
