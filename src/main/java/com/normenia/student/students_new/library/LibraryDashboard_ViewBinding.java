/*
 * Wires LibraryDashboard to its layout: it finds the five views the activity keeps as fields and
 * puts debounced click listeners on the four shortcut images, each forwarding to the activity's
 * click method. The one-argument constructor searches the window's decor view, so it must run
 * after setContentView. Each shortcut view is kept so that unbind can detach its listener and
 * release both the activity fields and these references.
 */
package com.normenia.student.students_new.library;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class LibraryDashboard_ViewBinding implements Unbinder {
  private LibraryDashboard target;

  /**
   * Kept so unbind can remove the listener from this image.
   */
  private View imgNewView;

  private View imgBrowseView;

  private View imgSearchView;

  private View imgHistoryView;

  public LibraryDashboard_ViewBinding(LibraryDashboard target) {
    this(target, target.getWindow().getDecorView());
  }

  public LibraryDashboard_ViewBinding(final LibraryDashboard target, View source) {
    this.target = target;

    View view;
    target.dashRV = Utils.findRequiredViewAsType(source, R.id.dash_RV, "field 'dashRV'", RecyclerView.class);
    target.listDashRV = Utils.findRequiredViewAsType(source, R.id.listDash_RV, "field 'listDashRV'", RecyclerView.class);
    target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", TextView.class);
    target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
    target.lay_lib_student = Utils.findRequiredViewAsType(source, R.id.lay_lib_student, "field 'lay_lib_student'", LinearLayout.class);
    // Each image must exist in the layout or the lookup throws; the listener passes the tapped
    // view on, and click switches on its id.
    view = Utils.findRequiredView(source, R.id.img_new, "method 'click'");
    imgNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_browse, "method 'click'");
    imgBrowseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'click'");
    imgSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_history, "method 'click'");
    imgHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LibraryDashboard target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dashRV = null;
    target.listDashRV = null;
    target.dateTxtTv = null;
    target.dateFL = null;
    target.lay_lib_student = null;

    imgNewView.setOnClickListener(null);
    imgNewView = null;
    imgBrowseView.setOnClickListener(null);
    imgBrowseView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    imgHistoryView.setOnClickListener(null);
    imgHistoryView = null;
  }
}
