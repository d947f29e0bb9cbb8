/*
 * Binds each annotated view field of NewsDescFragment to a view found by id in the inflated
 * layout, and clears those fields on unbind. The constructor runs the lookups in one pass, and
 * unbind reverses them. One instance serves one bind/unbind cycle: the stored target is the shared
 * state, and it is set to null on the first unbind. NewsDescFragment.onCreateView obtains this
 * binding through ButterKnife.bind, and onDestroyView calls unbind once and then drops its
 * reference.
 */
package com.normenia.news;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import im.delight.android.webview.AdvancedWebView;

public class NewsDescFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, and used as the guard against
   * repeated unbinding.
   */
  private NewsDescFragment target;

  /**
   * Each lookup throws if the id is missing from the layout or the view is not of the expected
   * class. The quoted field name appears in that error message. As a result, the layout passed
   * here must contain all seventeen ids.
   */
  public NewsDescFragment_ViewBinding(NewsDescFragment target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.webVw = Utils.findRequiredViewAsType(source, R.id.web_vw, "field 'webVw'", WebView.class);
    target.fabAttach = Utils.findRequiredViewAsType(source, R.id.fabAttach, "field 'fabAttach'", FloatingActionButton.class);
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.ivDate2 = Utils.findRequiredViewAsType(source, R.id.iv_date2, "field 'ivDate2'", ImageView.class);
    target.tvNoticeDate2 = Utils.findRequiredViewAsType(source, R.id.tv_notice_date2, "field 'tvNoticeDate2'", TextView.class);
    target.tvDiscipline2 = Utils.findRequiredViewAsType(source, R.id.tv_discipline2, "field 'tvDiscipline2'", TextView.class);
    target.webVw2 = Utils.findRequiredViewAsType(source, R.id.web_vw2, "field 'webVw2'", WebView.class);
    target.inboxLL = Utils.findRequiredViewAsType(source, R.id.inbox_LL, "field 'inboxLL'", LinearLayout.class);
    target.noticeLL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'noticeLL'", LinearLayout.class);
    target.inboxSV = Utils.findRequiredViewAsType(source, R.id.inboxSV, "field 'inboxSV'", ScrollView.class);
    target.noticeSv = Utils.findRequiredViewAsType(source, R.id.noticeSv, "field 'noticeSv'", ScrollView.class);
    target.advanced_webview = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'advanced_webview'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    NewsDescFragment target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the fragment.
    this.target = null;

    target.ivImg = null;
    target.tvContent = null;
    target.tvTitle = null;
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.webVw = null;
    target.fabAttach = null;
    target.categoryIMG = null;
    target.ivDate2 = null;
    target.tvNoticeDate2 = null;
    target.tvDiscipline2 = null;
    target.webVw2 = null;
    target.inboxLL = null;
    target.noticeLL = null;
    target.inboxSV = null;
    target.noticeSv = null;
    target.advanced_webview = null;
  }
}
