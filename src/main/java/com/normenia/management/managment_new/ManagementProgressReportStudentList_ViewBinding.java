/*
 * Finds each view field of ManagementProgressReportStudentList by id in a root view, assigns it,
 * and clears those fields in unbind. Every lookup is required: a missing id, or a view that is not
 * of the stated class, makes findRequiredViewAsType throw, naming the quoted field in its message.
 * unbind works once; a second call throws because target has already been cleared.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementProgressReportStudentList_ViewBinding implements Unbinder {
  private ManagementProgressReportStudentList target;

  public ManagementProgressReportStudentList_ViewBinding(ManagementProgressReportStudentList target) {
    // Uses the activity window's decor view as the root, so the content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementProgressReportStudentList_ViewBinding(ManagementProgressReportStudentList target,
      View source) {
    this.target = target;

    // Assignments run in order, and the first failed lookup ends the constructor, leaving every
    // later field unset.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.classRepTV = Utils.findRequiredViewAsType(source, R.id.classRep_TV, "field 'classRepTV'", TextView.class);
    target.classinchargeTV = Utils.findRequiredViewAsType(source, R.id.classincharge_TV, "field 'classinchargeTV'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.rightImageLL = Utils.findRequiredViewAsType(source, R.id.rightImage_LL, "field 'rightImageLL'", LinearLayout.class);
    target.imgStudents = Utils.findRequiredViewAsType(source, R.id.img_students, "field 'imgStudents'", ImageView.class);
    // The field loading is bound to the view with id loader, so the field name and the id differ
    // here.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loading'", ProgressBar.class);
    // The edit text must be an AppCompatEditText, since the field is declared with that type and
    // the class check uses it.
    target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the activity reachable so its fields can be nulled after this.target is
    // cleared.
    ManagementProgressReportStudentList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind call fail the null check above.
    this.target = null;

    // Every bound field is reset to null, so code touching views after unbinding must check them
    // first.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.tvTotalLable = null;
    target.ivImage = null;
    target.classRepTV = null;
    target.classinchargeTV = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.mainContent = null;
    target.rightImageLL = null;
    target.imgStudents = null;
    target.loading = null;
    target.AdmissionNo_Edt = null;
  }
}
