/*
 * Binds the nine annotated view fields of a ManagementAchievementActivity to views found by id,
 * and clears them on unbind. The one-argument constructor uses the window's decor view as the
 * search root and delegates to the two-argument form, which does the lookups. unbind nulls the
 * target reference first and then every bound field, so a binding can be unbound only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ManagementAchievementActivity_ViewBinding implements Unbinder {
  private ManagementAchievementActivity target;

  public ManagementAchievementActivity_ViewBinding(ManagementAchievementActivity target) {
    // The lookups only succeed once setContentView has put the layout into the window, which is
    // why onCreate binds right after it.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementAchievementActivity_ViewBinding(ManagementAchievementActivity target,
      View source) {
    this.target = target;

    // An id missing from the layout, or a view of another class, makes findRequiredViewAsType
    // throw with the quoted field name.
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
  public void unbind() {
    ManagementAchievementActivity target = this.target;
    // Unbinding the same binding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
