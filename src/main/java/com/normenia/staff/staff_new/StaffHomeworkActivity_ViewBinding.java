/*
 * Links every view field of the homework list screen to its view in the layout, and clears those
 * links on unbind. Each lookup finds the id under the given root and casts it to the field's type.
 * A missing view or a wrong type stops binding with an error that names the quoted field. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * accepts any root view. After a successful unbind, target is null and every bound field is null,
 * so code in the activity must not use the views after that point.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public class StaffHomeworkActivity_ViewBinding implements Unbinder {
  private StaffHomeworkActivity target;

  /**
   * Convenience form for an activity: it binds against the whole window content, so every id must
   * be found somewhere in the decor view.
   */
  public StaffHomeworkActivity_ViewBinding(StaffHomeworkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned in declaration order; a failing lookup throws and leaves the later fields
   * unassigned.
   */
  public StaffHomeworkActivity_ViewBinding(StaffHomeworkActivity target, View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    // The field name tvHeadInbox differs from its id head_inboxNo_TV; the message names the field,
    // which is what a maintainer searches for.
    target.tvHeadInbox = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'tvHeadInbox'", TextView.class);
    target.fab_homework = Utils.findRequiredViewAsType(source, R.id.fab_homework, "field 'fab_homework'", FloatingActionButton.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.spinnerText = Utils.findRequiredViewAsType(source, R.id.spinner_text, "field 'spinnerText'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.spinnerRL = Utils.findRequiredViewAsType(source, R.id.spinner_RL, "field 'spinnerRL'", RelativeLayout.class);
    target.teacherIMG = Utils.findRequiredViewAsType(source, R.id.teacher_IMG, "field 'teacherIMG'", ImageView.class);
    target.degreeTv = Utils.findRequiredViewAsType(source, R.id.degree_tv, "field 'degreeTv'", TextView.class);
    target.ratingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'ratingTv'", TextView.class);
    target.subjectsTv = Utils.findRequiredViewAsType(source, R.id.subjects_tv, "field 'subjectsTv'", TextView.class);
    target.ClassSecTV = Utils.findRequiredViewAsType(source, R.id.ClassSec_TV, "field 'ClassSecTV'", TextView.class);
    target.lecturesTv = Utils.findRequiredViewAsType(source, R.id.lectures_tv, "field 'lecturesTv'", TextView.class);
    target.teacherDetailLL = Utils.findRequiredViewAsType(source, R.id.teacher_detail_LL, "field 'teacherDetailLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffHomeworkActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to its views, so they are not held
    // after the screen is torn down.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mainContent = null;
    target.ivImage = null;
    target.tvTotalLable = null;
    target.tvHeadInbox = null;
    target.fab_homework = null;
    target.headSubInboxLL = null;
    target.spinnerText = null;
    target.spinner = null;
    target.spinnerRL = null;
    target.teacherIMG = null;
    target.degreeTv = null;
    target.ratingTv = null;
    target.subjectsTv = null;
    target.ClassSecTV = null;
    target.lecturesTv = null;
    // Every field assigned in the constructor is cleared here; a new binding added above needs a
    // matching line in this list.
    target.teacherDetailLL = null;
  }
}
