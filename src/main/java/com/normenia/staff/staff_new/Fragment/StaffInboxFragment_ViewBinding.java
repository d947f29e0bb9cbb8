/*
 * Butter Knife binding for StaffInboxFragment. The constructor looks up the six views the fragment
 * uses from the inflated layout and assigns them to its fields. findRequiredViewAsType throws if
 * an id is absent or the view has another type. unbind clears every field, which is why the
 * fragment's Volley callbacks check whether loading is null before using any view.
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

public class StaffInboxFragment_ViewBinding implements Unbinder {
  private StaffInboxFragment target;

  public StaffInboxFragment_ViewBinding(StaffInboxFragment target, View source) {
    this.target = target;

    target.filterLL = Utils.findRequiredViewAsType(source, R.id.filter_LL, "field 'filterLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    StaffInboxFragment target = this.target;
    // The reference is cleared first, so calling unbind a second time throws IllegalStateException
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterLL = null;
    target.recyclerView = null;
    target.spinner = null;
    target.loading = null;
    target.swipeLayout = null;
    target.tvEmpty = null;
  }
}
