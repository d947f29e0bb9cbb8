/*
 * Looks up each view that ManagementStudentListActivity needs from its layout and stores it in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches whatever root the caller
 * passes. Each lookup fails at bind time if its id is absent or the view has another type, so the
 * layout and the field types must stay in step. unbind may run once, and after it every bound
 * field of the activity is null.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Holds the activity only between construction and unbind; a null target is how a repeated unbind
 * is detected.
 */
public class ManagementStudentListActivity_ViewBinding implements Unbinder {
  private ManagementStudentListActivity target;

  public ManagementStudentListActivity_ViewBinding(ManagementStudentListActivity target) {
    // The decor view is the window's root, so it contains every view set by the activity's content
    // layout, which must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementStudentListActivity_ViewBinding(ManagementStudentListActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. The quoted text names
    // the field in the exception thrown when the view is missing or of the wrong type, so a layout
    // change that drops an id fails here rather than as a later null.
    target.Search_ll = Utils.findRequiredViewAsType(source, R.id.Search_ll, "field 'Search_ll'", LinearLayout.class);
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.classTextSpinnerTV = Utils.findRequiredViewAsType(source, R.id.classTextSpinner_TV, "field 'classTextSpinnerTV'", TextView.class);
    target.classSpinner = Utils.findRequiredViewAsType(source, R.id.class_spinner, "field 'classSpinner'", Spinner.class);
    target.classLL = Utils.findRequiredViewAsType(source, R.id.class_LL, "field 'classLL'", LinearLayout.class);
    target.sectionTextSpinnerTV = Utils.findRequiredViewAsType(source, R.id.sectionTextSpinner_TV, "field 'sectionTextSpinnerTV'", TextView.class);
    target.sectionSpinner = Utils.findRequiredViewAsType(source, R.id.section_spinner, "field 'sectionSpinner'", Spinner.class);
    target.sectionLL = Utils.findRequiredViewAsType(source, R.id.section_LL, "field 'sectionLL'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // classSecRL is read as a LinearLayout whatever its name suggests, so the layout must declare
    // that id as a LinearLayout or binding throws.
    target.classSecRL = Utils.findRequiredViewAsType(source, R.id.classSec_RL, "field 'classSecRL'", LinearLayout.class);
    target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
    target.Btn_txt_go = Utils.findRequiredViewAsType(source, R.id.Btn_txt_go, "field 'Btn_txt_go'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.Total_LL = Utils.findRequiredViewAsType(source, R.id.Total_LL, "field 'Total_LL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagementStudentListActivity target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks this binding as spent before the activity's fields are
    // touched.
    this.target = null;

    // Nulling every field drops the activity's references to its views; code that reads these
    // fields after unbind gets null. Each field set in the constructor must also be cleared here.
    target.Search_ll = null;
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.classTextSpinnerTV = null;
    target.classSpinner = null;
    target.classLL = null;
    target.sectionTextSpinnerTV = null;
    target.sectionSpinner = null;
    target.sectionLL = null;
    target.recyclerView = null;
    target.loading = null;
    target.mainContent = null;
    target.classSecRL = null;
    target.AdmissionNo_Edt = null;
    target.Btn_txt_go = null;
    target.tvEmpty = null;
    target.Total_LL = null;
  }
}
