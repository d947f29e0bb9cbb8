/*
 * Connects the fees overview screen's widgets to fields of ManagementFeesActivity and later
 * disconnects them. The constructor finds each view by id under a root view, checks its type and
 * stores it in the matching activity field. unbind drops the stored activity and nulls the same
 * fields. Binding must follow layout inflation, and unbind may run only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementFeesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards is how a repeated unbind is detected.
   */
  private ManagementFeesActivity target;

  /**
   * Searches from the window's decor view, which only contains these ids after the activity has
   * set its content view.
   */
  public ManagementFeesActivity_ViewBinding(ManagementFeesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id missing from the inflated layout, or bound to a view of another class, makes the lookup
   * throw IllegalStateException and stops binding at that field.
   */
  public ManagementFeesActivity_ViewBinding(ManagementFeesActivity target, View source) {
    this.target = target;

    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The collapsing toolbar and app bar come from the Material components library, so the layout
    // must use those exact classes for the casts to succeed.
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.aDayCollectionTV = Utils.findRequiredViewAsType(source, R.id.aDayCollection_TV, "field 'aDayCollectionTV'", TextView.class);
    target.studentsTV = Utils.findRequiredViewAsType(source, R.id.students_TV, "field 'studentsTV'", TextView.class);
    target.studentsFessStatusTV = Utils.findRequiredViewAsType(source, R.id.studentsFessStatus_TV, "field 'studentsFessStatusTV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.todaysCollectionFL = Utils.findRequiredViewAsType(source, R.id.todaysCollection_FL, "field 'todaysCollectionFL'", FrameLayout.class);
    target.feeStatusFL = Utils.findRequiredViewAsType(source, R.id.feeStatus_FL, "field 'feeStatusFL'", FrameLayout.class);
    // tvEmpty and EmptyTv below are two distinct TextView fields with two different ids, not one
    // view bound twice.
    target.tvDatepick = Utils.findRequiredViewAsType(source, R.id.tv_datepick, "field 'tvDatepick'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.ScheduleTv = Utils.findRequiredViewAsType(source, R.id.ScheduleTv, "field 'ScheduleTv'", TextView.class);
    target.TermWiseTv = Utils.findRequiredViewAsType(source, R.id.TermWiseTv, "field 'TermWiseTv'", TextView.class);
    target.EmptyTv = Utils.findRequiredViewAsType(source, R.id.EmptyTv, "field 'EmptyTv'", TextView.class);
  }

  /**
   * Releases the views; calling it again throws rather than repeating the work.
   */
  @Override
  public void unbind() {
    ManagementFeesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so the binding is marked released before the activity's fields are
    // touched.
    this.target = null;

    // After these assignments the activity holds no view references, so code that reads these
    // fields must not run after unbind.
    target.headBusNoTV = null;
    target.imageView3 = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.aDayCollectionTV = null;
    target.studentsTV = null;
    target.studentsFessStatusTV = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.todaysCollectionFL = null;
    target.feeStatusFL = null;
    target.tvDatepick = null;
    target.loading = null;
    target.tvEmpty = null;
    target.ScheduleTv = null;
    target.TermWiseTv = null;
    target.EmptyTv = null;
  }
}
