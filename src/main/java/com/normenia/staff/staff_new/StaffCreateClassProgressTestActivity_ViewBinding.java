/*
 * Binds the views of a test-creation screen to fields of StaffCreateClassProgressTestActivity and
 * later releases them, using ButterKnife's Unbinder contract. A constructor looks up each view by
 * resource id under a root view and stores it directly into the activity's fields. unbind()
 * reverses this by nulling those same fields, and it may be called once only.
 */
package com.normenia.staff.staff_new;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class StaffCreateClassProgressTestActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It becomes null after unbind(), which is how a
   * second unbind() call is detected.
   */
  private StaffCreateClassProgressTestActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * window. Call this only after the activity's content layout is set, or the lookups fail.
   */
  public StaffCreateClassProgressTestActivity_ViewBinding(StaffCreateClassProgressTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffCreateClassProgressTestActivity_ViewBinding(StaffCreateClassProgressTestActivity target,
      View source) {
    // The target is stored before the lookups so that unbind() can later find the fields to clear.
    this.target = target;

    // findRequiredViewAsType finds the view by id under source and casts it to the given class. If
    // the id is absent or the view has another type, it throws IllegalStateException, and the
    // quoted field name appears in the message. A layout change that drops or retypes a view
    // therefore fails here at bind time, not later on use.
    target.headInboxNoTV = Utils.findRequiredViewAsType(source, R.id.head_inboxNo_TV, "field 'headInboxNoTV'", TextView.class);
    target.headSubInboxLL = Utils.findRequiredViewAsType(source, R.id.head_sub_inbox_LL, "field 'headSubInboxLL'", LinearLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    // The class passed here must match the declared field type. testnameTv, maxmarkET and topicsTv
    // are bound as EditText, so the layout views must be EditText or a subclass.
    target.testnameTv = Utils.findRequiredViewAsType(source, R.id.testname_tv, "field 'testnameTv'", EditText.class);
    target.calendarIMG = Utils.findRequiredViewAsType(source, R.id.calendar_IMG, "field 'calendarIMG'", ImageView.class);
    target.maxmarkET = Utils.findRequiredViewAsType(source, R.id.maxmark_ET, "field 'maxmarkET'", EditText.class);
    target.topicsTv = Utils.findRequiredViewAsType(source, R.id.topics_tv, "field 'topicsTv'", EditText.class);
    target.tick = Utils.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.dateTextTV = Utils.findRequiredViewAsType(source, R.id.dateText_TV, "field 'dateTextTV'", TextView.class);
    target.calendarArrowImg = Utils.findRequiredViewAsType(source, R.id.calendarArrow_img, "field 'calendarArrowImg'", ImageView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.publishCalendarIMG = Utils.findRequiredViewAsType(source, R.id.publish_calendar_IMG, "field 'publishCalendarIMG'", ImageView.class);
    target.publishDateTextTV = Utils.findRequiredViewAsType(source, R.id.publish_dateText_TV, "field 'publishDateTextTV'", TextView.class);
    target.publishCalendarArrowImg = Utils.findRequiredViewAsType(source, R.id.publish_calendarArrow_img, "field 'publishCalendarArrowImg'", ImageView.class);
    target.publishDateRL = Utils.findRequiredViewAsType(source, R.id.publish_date_RL, "field 'publishDateRL'", RelativeLayout.class);
    target.passmarkET = Utils.findRequiredViewAsType(source, R.id.passmark_ET, "field 'passmarkET'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    // createTestBTN is bound as a TextView, so any TextView or subclass with this id satisfies the
    // cast.
    target.createTestBTN = Utils.findRequiredViewAsType(source, R.id.createTest_BTN, "field 'createTestBTN'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before the views are nulled. A
    // repeated call then throws instead of silently doing nothing.
    StaffCreateClassProgressTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the 24 fields set in the constructor is nulled here, so the activity stops
    // referencing its view tree. Any code that touches these fields after unbind() sees null.
    target.headInboxNoTV = null;
    target.headSubInboxLL = null;
    target.ivImage = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.testnameTv = null;
    target.calendarIMG = null;
    target.maxmarkET = null;
    target.topicsTv = null;
    target.tick = null;
    target.mainContent = null;
    target.dateTextTV = null;
    target.calendarArrowImg = null;
    target.dateRL = null;
    target.publishCalendarIMG = null;
    target.publishDateTextTV = null;
    target.publishCalendarArrowImg = null;
    target.publishDateRL = null;
    target.passmarkET = null;
    target.check = null;
    target.createTestBTN = null;
  }
}
