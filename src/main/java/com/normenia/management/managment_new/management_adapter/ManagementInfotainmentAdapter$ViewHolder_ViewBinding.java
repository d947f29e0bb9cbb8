/*
 * Connects each view of an infotainment list row to its holder field by resource id, and clears
 * the fields again on unbind. The constructor fills all eleven fields at once, so a row layout
 * missing any of these ids fails when its holder is created, not later when the adapter touches
 * the view. unbind is one-shot: the first call drops the holder reference and nulls every field,
 * and a second call throws.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementInfotainmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private ManagementInfotainmentAdapter.ViewHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor, which finds this class by the
   * holder's class name plus the _ViewBinding suffix.
   */
  @UiThread
  public ManagementInfotainmentAdapter$ViewHolder_ViewBinding(
      ManagementInfotainmentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in source and the view to have the given class,
    // otherwise it throws with the quoted field name in the message.
    target.cardimageTitleIMG = Utils.findRequiredViewAsType(source, R.id.cardimageTitle_IMG, "field 'cardimageTitleIMG'", TextView.class);
    target.cardRightarrowIMG = Utils.findRequiredViewAsType(source, R.id.cardRightarrow_IMG, "field 'cardRightarrowIMG'", ImageView.class);
    target.carddateIMG = Utils.findRequiredViewAsType(source, R.id.carddate_IMG, "field 'carddateIMG'", ImageView.class);
    target.categoryTV = Utils.findRequiredViewAsType(source, R.id.category_TV, "field 'categoryTV'", TextView.class);
    target.tvCardDate = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tvCardDate'", TextView.class);
    target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
    target.infoContentTV = Utils.findRequiredViewAsType(source, R.id.infoContent_TV, "field 'infoContentTV'", TextView.class);
    target.infodownArrowIMG = Utils.findRequiredViewAsType(source, R.id.infodownArrow_IMG, "field 'infodownArrowIMG'", ImageView.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", LinearLayout.class);
    target.articleIMG = Utils.findRequiredViewAsType(source, R.id.article_IMG, "field 'articleIMG'", ImageView.class);
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementInfotainmentAdapter.ViewHolder target = this.target;
    // Guards against a second unbind once the reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the holder is released even if a later step is interrupted.
    this.target = null;

    target.cardimageTitleIMG = null;
    target.cardRightarrowIMG = null;
    target.carddateIMG = null;
    target.categoryTV = null;
    target.tvCardDate = null;
    target.webVw = null;
    target.infoContentTV = null;
    target.infodownArrowIMG = null;
    target.cardLL = null;
    target.articleIMG = null;
    target.categoryIMG = null;
  }
}
