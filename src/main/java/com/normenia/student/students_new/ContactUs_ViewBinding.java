/*
 * Assigns every @BindView field of the contact activity from a root view and sets them all back to
 * null on unbind. The one-argument constructor uses the window's decor view as the root, so it
 * only works after setContentView has placed the layout. The two-argument form accepts any root.
 * Each lookup throws if the id is missing or the view has another class, with the quoted field
 * name in the message, so removing or retyping a view in the layout fails at bind time.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ContactUs_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is nulled by unbind, which marks the binding as spent.
   */
  private ContactUs target;

  public ContactUs_ViewBinding(ContactUs target) {
    // The decor view holds the whole window hierarchy, so ids in the toolbar and app bar are found
    // as well as those in the content area.
    this(target, target.getWindow().getDecorView());
  }

  public ContactUs_ViewBinding(ContactUs target, View source) {
    this.target = target;

    // The class argument must match the field's declared type. For example, backIMG is an
    // ImageView, so any other widget class at back_IMG makes this lookup throw.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This is the androidx Toolbar, matching the type ContactUs declares and passes to
    // statusbarColor.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.homeContactIMG = Utils.findRequiredViewAsType(source, R.id.homeContact_IMG, "field 'homeContactIMG'", ImageView.class);
    target.textContactIMG = Utils.findRequiredViewAsType(source, R.id.textContact_IMG, "field 'textContactIMG'", ImageView.class);
    target.visitTV = Utils.findRequiredViewAsType(source, R.id.visit_TV, "field 'visitTV'", TextView.class);
    target.homeTV = Utils.findRequiredViewAsType(source, R.id.home_TV, "field 'homeTV'", TextView.class);
    target.phoneContactIMG = Utils.findRequiredViewAsType(source, R.id.phoneContact_IMG, "field 'phoneContactIMG'", ImageView.class);
    target.phonetextContactIMG = Utils.findRequiredViewAsType(source, R.id.phonetextContact_IMG, "field 'phonetextContactIMG'", ImageView.class);
    target.callTV = Utils.findRequiredViewAsType(source, R.id.call_TV, "field 'callTV'", TextView.class);
    target.phoneNoTV = Utils.findRequiredViewAsType(source, R.id.phoneNo_TV, "field 'phoneNoTV'", TextView.class);
    target.mailContactIMG = Utils.findRequiredViewAsType(source, R.id.mailContact_IMG, "field 'mailContactIMG'", ImageView.class);
    target.mailtextContactIMG = Utils.findRequiredViewAsType(source, R.id.mailtextContact_IMG, "field 'mailtextContactIMG'", ImageView.class);
    target.mailusTV = Utils.findRequiredViewAsType(source, R.id.mailus_TV, "field 'mailusTV'", TextView.class);
    target.mailIdTV = Utils.findRequiredViewAsType(source, R.id.mailId_TV, "field 'mailIdTV'", TextView.class);
    target.webContactIMG = Utils.findRequiredViewAsType(source, R.id.webContact_IMG, "field 'webContactIMG'", ImageView.class);
    target.webtextContactIMG = Utils.findRequiredViewAsType(source, R.id.webtextContact_IMG, "field 'webtextContactIMG'", ImageView.class);
    target.webTV = Utils.findRequiredViewAsType(source, R.id.web_TV, "field 'webTV'", TextView.class);
    target.websiteTV = Utils.findRequiredViewAsType(source, R.id.website_TV, "field 'websiteTV'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    // Ids are resolved only inside this root, so the same loading id used in other layouts does
    // not clash.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.mapRL = Utils.findRequiredViewAsType(source, R.id.map_RL, "field 'mapRL'", RelativeLayout.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    target.TermsAndConditionLL = Utils.findRequiredViewAsType(source, R.id.TermsAndConditionLL, "field 'TermsAndConditionLL'", LinearLayout.class);
    target.TermTv = Utils.findRequiredViewAsType(source, R.id.TermTv, "field 'TermTv'", TextView.class);
    target.ContentOneTv = Utils.findRequiredViewAsType(source, R.id.ContentOneTv, "field 'ContentOneTv'", TextView.class);
    target.RefundTv = Utils.findRequiredViewAsType(source, R.id.RefundTv, "field 'RefundTv'", TextView.class);
    target.ContentTwoTv = Utils.findRequiredViewAsType(source, R.id.ContentTwoTv, "field 'ContentTwoTv'", TextView.class);
    target.tv_privacy = Utils.findRequiredViewAsType(source, R.id.tv_privacy, "field 'tv_privacy'", TextView.class);
    target.ContentThreeTv = Utils.findRequiredViewAsType(source, R.id.ContentThreeTv, "field 'ContentThreeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactUs target = this.target;
    // Calling unbind twice throws, so callers must pair each binding with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer refers to any bound view, and any code that
    // reads these fields afterwards sees null.
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.homeContactIMG = null;
    target.textContactIMG = null;
    target.visitTV = null;
    target.homeTV = null;
    target.phoneContactIMG = null;
    target.phonetextContactIMG = null;
    target.callTV = null;
    target.phoneNoTV = null;
    target.mailContactIMG = null;
    target.mailtextContactIMG = null;
    target.mailusTV = null;
    target.mailIdTV = null;
    target.webContactIMG = null;
    target.webtextContactIMG = null;
    target.webTV = null;
    target.websiteTV = null;
    target.tvVersion = null;
    target.mainContent = null;
    target.loading = null;
    target.mapRL = null;
    target.tvAppVersion = null;
    target.TermsAndConditionLL = null;
    target.TermTv = null;
    target.ContentOneTv = null;
    target.RefundTv = null;
    target.ContentTwoTv = null;
    target.tv_privacy = null;
    target.ContentThreeTv = null;
  }
}
