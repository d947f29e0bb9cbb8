/*
 * Fills the heading, list, date row, progress bar and empty-state text fields of a FeesReport from
 * the supplied root view, and clears them on unbind. Ids come from two R classes: the imported one
 * for tvHeading and loading, and the fully qualified one for the other three.
 */
package com.normenia.management;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class FeesReport_ViewBinding implements Unbinder {
  private FeesReport target;

  public FeesReport_ViewBinding(FeesReport target, View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.lvStaffs = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.lvStaffs, "field 'lvStaffs'", ListView.class);
    target.llDate = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.llDate, "field 'llDate'", LinearLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    FeesReport target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.lvStaffs = null;
    target.llDate = null;
    target.loading = null;
    target.tvEmpty = null;
  }
}
