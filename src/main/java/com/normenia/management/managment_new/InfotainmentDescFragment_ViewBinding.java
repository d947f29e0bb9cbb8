/*
 * Connects the views in an InfotainmentDescFragment's layout to its fields, and clears them again
 * later. The constructor looks up each of the eleven views by id inside the given source view and
 * casts it to the field's type. unbind drops the target reference and then nulls the same eleven
 * fields, so each binding can be unbound only once.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class InfotainmentDescFragment_ViewBinding implements Unbinder {
  private InfotainmentDescFragment target;

  /**
   * source must be the fragment's inflated root. Utils.findRequiredViewAsType throws if an id is
   * absent or the view has another class, and the quoted field name appears in that error.
   */
  public InfotainmentDescFragment_ViewBinding(InfotainmentDescFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.categoryTV = Utils.findRequiredViewAsType(source, R.id.category_TV, "field 'categoryTV'", TextView.class);
    target.carddateIMG = Utils.findRequiredViewAsType(source, R.id.carddate_IMG, "field 'carddateIMG'", ImageView.class);
    target.tvPostedOn = Utils.findRequiredViewAsType(source, R.id.tv_postedOn, "field 'tvPostedOn'", TextView.class);
    target.tvCardDate = Utils.findRequiredViewAsType(source, R.id.tv_card_date, "field 'tvCardDate'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvTtitle = Utils.findRequiredViewAsType(source, R.id.tv_ttitle, "field 'tvTtitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.articleImg = Utils.findRequiredViewAsType(source, R.id.article_img, "field 'articleImg'", ImageView.class);
    target.web_vw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'web_vw'", WebView.class);
    target.fabAttach = Utils.findRequiredViewAsType(source, R.id.fabAttach, "field 'fabAttach'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    InfotainmentDescFragment target = this.target;
    // A second unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referring to the fragment even though the
    // fields are nulled afterwards.
    this.target = null;

    target.tvTitle = null;
    target.categoryTV = null;
    target.carddateIMG = null;
    target.tvPostedOn = null;
    target.tvCardDate = null;
    target.backIMG = null;
    target.tvTtitle = null;
    target.toolbar = null;
    target.articleImg = null;
    target.web_vw = null;
    target.fabAttach = null;
  }
}
