/*
 * Links the nine view fields of ManagementConductActivity to the views with matching ids, and
 * nulls them again when unbind is called. The single-argument constructor uses the activity
 * window's decor view as its root, which requires the layout to be set already; the two-argument
 * constructor takes any root. A lookup fails with an error naming the field if the id is absent or
 * the view has the wrong type, and a binding can be unbound only once.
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

public class ManagementConductActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null afterwards is what the guard in unbind checks.
   */
  private ManagementConductActivity target;

  @UiThread
  public ManagementConductActivity_ViewBinding(ManagementConductActivity target) {
    // Looking up from the decor view covers the whole window, so setContentView must run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementConductActivity_ViewBinding(ManagementConductActivity target, View source) {
    this.target = target;

    // The descriptive string names the field in the error thrown when this view cannot be found or
    // cast.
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
    ManagementConductActivity target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this reference first means any later unbind call trips the guard above.
    this.target = null;

    // Only the bound views are released; fields such as messages and categories are left as they
    // are.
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
