/*
 * Looks up each annotated view of StaffSentFragment in the inflated layout and assigns it to the
 * matching field, then sets all those fields back to null on unbind.
 */
package com.normenia.staff.staff_new.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffSentFragment_ViewBinding implements Unbinder {
  private StaffSentFragment target;

  /**
   * Each lookup throws if the id is missing or the view has another type, and the error message
   * names the field.
   */
  public StaffSentFragment_ViewBinding(StaffSentFragment target, View source) {
    this.target = target;

    target.filterLL = Utils.findRequiredViewAsType(source, R.id.filter_LL, "field 'filterLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.spinner_category = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinner_category'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StaffSentFragment target = this.target;
    // A second unbind call fails here, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the fragment release its views after onDestroyView.
    target.filterLL = null;
    target.recyclerView = null;
    target.spinner_category = null;
    target.loading = null;
    target.tvEmpty = null;
    target.swipeLayout = null;
  }
}
