/*
 * Attaches the ApplyLeave screen's widget fields to the views in its inflated layout, and later
 * detaches them. The constructor looks up each view by resource id under a root view, checks it
 * against the expected widget class, and stores it in the matching field of the target. unbind
 * then sets those same fields back to null. The binder's only state is its reference to the
 * target, so it has to be constructed before unbind is called, and unbind can run only once.
 */
package com.normenia.student;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import info.androidhive.barcode.R;

/**
 * Implements Butterknife's Unbinder, so whoever keeps the returned instance can release the
 * screen's view references through unbind.
 */
public class ApplyLeave_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. Its null value afterward is what marks the
   * bindings as already cleared.
   */
  private ApplyLeave target;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * activity's content must already be set when this runs, or the required lookups below fail.
   */
  public ApplyLeave_ViewBinding(ApplyLeave target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException when the id is not found under source or the view is
   * not of the requested class. The quoted field description only feeds that message. Because
   * assignments run in order, a failure partway through leaves the earlier fields set and the
   * later ones untouched.
   */
  public ApplyLeave_ViewBinding(ApplyLeave target, View source) {
    this.target = target;

    // This id comes from the imported info.androidhive.barcode R class. Every other id here comes
    // from com.garladex.futuristicschools.R, so the two resource sets must both hold the ids they
    // are asked for.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // From here on, every lookup uses the app's own generated ids. Renaming an id in the layout
    // requires changing the matching reference here.
    target.nosTV = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.nos_TV, "field 'nosTV'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.colapsingRL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.colapsing_RL, "field 'colapsingRL'", RelativeLayout.class);
    target.backIMG = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.titlebarRL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.titlebar_RL, "field 'titlebarRL'", RelativeLayout.class);
    target.detailsTv = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.details_tv, "field 'detailsTv'", TextView.class);
    target.fromImg = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.from_img, "field 'fromImg'", ImageView.class);
    target.fromTv = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.from_tv, "field 'fromTv'", TextView.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.fromCv = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.from_cv, "field 'fromCv'", CardView.class);
    target.toImg = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.to_img, "field 'toImg'", ImageView.class);
    target.toTv = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.to_tv, "field 'toTv'", TextView.class);
    // This is a field separate from calendarImg, bound to a different id that differs only in
    // letter case. Merging the two names would make one field overwrite the other.
    target.CalendarImg = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.Calendar_img, "field 'CalendarImg'", ImageView.class);
    target.toCv = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.to_cv, "field 'toCv'", CardView.class);
    target.notwellLL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.notwell_LL, "field 'notwellLL'", LinearLayout.class);
    target.familfunctionLL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.familfunction_LL, "field 'familfunctionLL'", LinearLayout.class);
    target.goingoutoftownLL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.goingoutoftown_LL, "field 'goingoutoftownLL'", LinearLayout.class);
    // Bound as LinearLayout despite the suffix in its name. The view under reason_FL must be a
    // LinearLayout or a subclass, or the type check throws.
    target.reasonFL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.reason_FL, "field 'reasonFL'", LinearLayout.class);
    target.urgentworkLL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.urgentwork_LL, "field 'urgentworkLL'", LinearLayout.class);
    target.inclementweatherLL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.inclementweather_LL, "field 'inclementweatherLL'", LinearLayout.class);
    target.otherreasonLL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.otherreason_LL, "field 'otherreasonLL'", LinearLayout.class);
    // Like reasonFL, this must be a LinearLayout in the layout, whatever the FL suffix suggests.
    target.reason2FL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.reason2_FL, "field 'reason2FL'", LinearLayout.class);
    target.framesRL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.frames_RL, "field 'framesRL'", RelativeLayout.class);
    // The id name must match the layout exactly, including its spelling, because the lookup is by
    // id and not by field name.
    target.remaksET = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.remaks_ET, "field 'remaksET'", EditText.class);
    target.remarksCv = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.remarks_cv, "field 'remarksCv'", CardView.class);
    target.btApply = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.btApply, "field 'btApply'", Button.class);
    target.detailsRL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.details_RL, "field 'detailsRL'", RelativeLayout.class);
    // The view under main_content must be a CoordinatorLayout, or the whole binding fails at this
    // line.
    target.mainContent = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // The six reason labels are bound separately from their enclosing rows bound earlier, so each
    // row and its text are held in two fields.
    target.notwellTV = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.notwell_TV, "field 'notwellTV'", TextView.class);
    target.familyfunctionTV = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.familyfunction_TV, "field 'familyfunctionTV'", TextView.class);
    target.goingoutoftownTV = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.goingoutoftown_TV, "field 'goingoutoftownTV'", TextView.class);
    target.urgentworkTV = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.urgentwork_TV, "field 'urgentworkTV'", TextView.class);
    target.inclementweatherTV = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.inclementweather_TV, "field 'inclementweatherTV'", TextView.class);
    target.otherreasonTV = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.otherreason_TV, "field 'otherreasonTV'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading the field into a local and clearing it before anything else means a second unbind
    // call hits the check and throws, instead of repeating the work.
    ApplyLeave target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, in the same order, so the activity no longer
    // holds the views. Any code that reads these fields after unbind gets null.
    target.toolbar = null;
    target.nosTV = null;
    target.tvTitle = null;
    target.ivImage = null;
    target.colapsingRL = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.titlebarRL = null;
    target.detailsTv = null;
    target.fromImg = null;
    target.fromTv = null;
    target.calendarImg = null;
    target.fromCv = null;
    target.toImg = null;
    target.toTv = null;
    target.CalendarImg = null;
    target.toCv = null;
    target.notwellLL = null;
    target.familfunctionLL = null;
    target.goingoutoftownLL = null;
    target.reasonFL = null;
    target.urgentworkLL = null;
    target.inclementweatherLL = null;
    target.otherreasonLL = null;
    target.reason2FL = null;
    target.framesRL = null;
    target.remaksET = null;
    target.remarksCv = null;
    target.btApply = null;
    target.detailsRL = null;
    target.mainContent = null;
    target.notwellTV = null;
    target.familyfunctionTV = null;
    target.goingoutoftownTV = null;
    target.urgentworkTV = null;
    target.inclementweatherTV = null;
    target.otherreasonTV = null;
  }
}
