/*
 * Connects the nine view fields of ManagementCommunicationActivity to the views with matching ids,
 * and sets them to null again on unbind. The one-argument constructor searches the activity's
 * window decor view, so the layout must already be set; the two-argument form accepts any root
 * view. Each lookup fails with an error naming the field when the id is absent or the view is of
 * another type, and unbind may run only once per binding.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ManagementCommunicationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private ManagementCommunicationActivity target;

  @UiThread
  public ManagementCommunicationActivity_ViewBinding(
      ManagementCommunicationActivity target) {
    // The whole window is the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementCommunicationActivity_ViewBinding(
      ManagementCommunicationActivity target, View source) {
    this.target = target;

    // The quoted field description appears only in the error raised when the lookup fails.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.categoryRecyclerview = Utils.findRequiredViewAsType(source, R.id.category_recyclerview, "field 'categoryRecyclerview'", RecyclerView.class);
    target.inboxRecyclerView = Utils.findRequiredViewAsType(source, R.id.inbox_recyclerView, "field 'inboxRecyclerView'", RecyclerView.class);
    target.categoryLL = Utils.findRequiredViewAsType(source, R.id.category_LL, "field 'categoryLL'", LinearLayout.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementCommunicationActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call trips the guard above.
    this.target = null;

    // Only the bound view fields are nulled; the activity's other fields, such as adapter and
    // categoryList, keep their values.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.categoryRecyclerview = null;
    target.inboxRecyclerView = null;
    target.categoryLL = null;
    target.fab = null;
    target.tvEmpty = null;
    target.loading = null;
  }
}
