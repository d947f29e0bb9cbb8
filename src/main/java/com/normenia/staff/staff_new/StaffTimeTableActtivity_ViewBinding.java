/*
 * Assigns the timetable activity's views, including its app bar, collapsing toolbar, spinner and
 * loader, into the activity's annotated fields, and releases them in unbind. The single-argument
 * constructor searches the window's decor view, so it is valid only after the activity has set its
 * content view. unbind may run once per binding.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class StaffTimeTableActtivity_ViewBinding implements Unbinder {
  private StaffTimeTableActtivity target;

  @UiThread
  public StaffTimeTableActtivity_ViewBinding(StaffTimeTableActtivity target) {
    // Delegates to the two-argument form with the decor view as root, so views are found anywhere
    // in the window, including the app bar and toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StaffTimeTableActtivity_ViewBinding(StaffTimeTableActtivity target, View source) {
    this.target = target;

    // A missing id throws IllegalStateException quoting the field name, and a view of a different
    // class fails the type check. Renaming an id or changing a widget type in the layout therefore
    // needs the matching change here and in the field.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mExpandableList = Utils.findRequiredViewAsType(source, R.id.expandable_list, "field 'mExpandableList'", ExpandableListView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The field textView is bound to name_class_text; the activity writes the chosen timetable's
    // name into it.
    target.textView = Utils.findRequiredViewAsType(source, R.id.name_class_text, "field 'textView'", TextView.class);
    target.classLL = Utils.findRequiredViewAsType(source, R.id.class_list_LL, "field 'classLL'", LinearLayout.class);
    target.classListSpinner = Utils.findRequiredViewAsType(source, R.id.class_list_spinner, "field 'classListSpinner'", Spinner.class);
    target.txt_view = Utils.findRequiredViewAsType(source, R.id.txt_view, "field 'txt_view'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffTimeTableActtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind throws at the check above.
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.mExpandableList = null;
    target.backIMG = null;
    target.collapsingToolbar = null;
    target.emptyTv = null;
    target.loader = null;
    target.mainContent = null;
    target.textView = null;
    target.classLL = null;
    target.classListSpinner = null;
    target.txt_view = null;
  }
}
