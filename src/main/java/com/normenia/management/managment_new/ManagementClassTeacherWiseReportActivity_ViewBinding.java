/*
 * Links each annotated field of the report activity to its view in the layout and later clears
 * them. The one-argument constructor roots the lookups at the window's decor view, so it only
 * finds views once the activity's content view is set. The two-argument form looks up each id
 * under the given root and fails, naming the field, when a view is absent or has another type.
 * unbind nulls all twenty-one fields and may be called once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ManagementClassTeacherWiseReportActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the binding as cleared.
   */
  private ManagementClassTeacherWiseReportActivity target;

  public ManagementClassTeacherWiseReportActivity_ViewBinding(ManagementClassTeacherWiseReportActivity target) {
    // The decor view covers the whole window, so every id in the content layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ManagementClassTeacherWiseReportActivity_ViewBinding(ManagementClassTeacherWiseReportActivity target,
      View source) {
    this.target = target;

    // Each lookup checks the view against the given class; the quoted text is used only in the
    // error raised when the view is missing or of the wrong type.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.tvTotalLable = Utils.findRequiredViewAsType(source, R.id.tvTotalLable, "field 'tvTotalLable'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.calendarFL = Utils.findRequiredViewAsType(source, R.id.calendar_FL, "field 'calendarFL'", FrameLayout.class);
    target.scheduleTestTV = Utils.findRequiredViewAsType(source, R.id.scheduleTest_TV, "field 'scheduleTestTV'", TextView.class);
    target.newlyAddedTV = Utils.findRequiredViewAsType(source, R.id.newlyAdded_TV, "field 'newlyAddedTV'", TextView.class);
    target.markPunchedTV = Utils.findRequiredViewAsType(source, R.id.markPunched_TV, "field 'markPunchedTV'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.scheduleRL = Utils.findRequiredViewAsType(source, R.id.schedule_RL, "field 'scheduleRL'", RelativeLayout.class);
    target.newlyAddedRL = Utils.findRequiredViewAsType(source, R.id.newlyAdded_RL, "field 'newlyAddedRL'", RelativeLayout.class);
    target.markPunchedRL = Utils.findRequiredViewAsType(source, R.id.markPunched_RL, "field 'markPunchedRL'", RelativeLayout.class);
    target.teacherwiseFL = Utils.findRequiredViewAsType(source, R.id.teacherwise_FL, "field 'teacherwiseFL'", FrameLayout.class);
    target.classwiseFL = Utils.findRequiredViewAsType(source, R.id.classwise_FL, "field 'classwiseFL'", FrameLayout.class);
    target.studentwiseFL = Utils.findRequiredViewAsType(source, R.id.studentwise_FL, "field 'studentwiseFL'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ManagementClassTeacherWiseReportActivity target = this.target;
    // A second call throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the state check above catches any later call even if clearing
    // stopped partway.
    this.target = null;

    // After this the activity holds no view references, and any later use of these fields sees
    // null.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.tvTotalLable = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.dateTv = null;
    target.calendarFL = null;
    target.scheduleTestTV = null;
    target.newlyAddedTV = null;
    target.markPunchedTV = null;
    target.mainContent = null;
    target.scheduleRL = null;
    target.newlyAddedRL = null;
    target.markPunchedRL = null;
    target.teacherwiseFL = null;
    target.classwiseFL = null;
    target.studentwiseFL = null;
  }
}
