/*
 * Connects the nine views of a notice row to its holder fields by resource id and clears them
 * again on unbind. The constructor resolves every view up front, so a layout missing any of these
 * ids, or holding a view of another class, throws when the holder is created. After the first
 * unbind, the holder reference is gone, and a second unbind throws.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementNoticeBoardAdapter$VIewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means the bindings were already released.
   */
  private ManagementNoticeBoardAdapter.VIewHolder target;

  @UiThread
  public ManagementNoticeBoardAdapter$VIewHolder_ViewBinding(
      ManagementNoticeBoardAdapter.VIewHolder target, View source) {
    // Stored before the lookups so unbind can find the holder.
    this.target = target;

    // Each lookup needs both the id and the view class to match; the quoted field name appears in
    // the exception text on failure.
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.ivBurn = Utils.findRequiredViewAsType(source, R.id.iv_burn, "field 'ivBurn'", ImageView.class);
    target.noticeLL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'noticeLL'", RelativeLayout.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    // The card is the view the adapter attaches its click handler to.
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementNoticeBoardAdapter.VIewHolder target = this.target;
    // Rejects a repeated unbind instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled so this binding no longer refers to the holder.
    this.target = null;

    target.ivDate = null;
    target.tvNoticeDate = null;
    target.ivBurn = null;
    target.noticeLL = null;
    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.ivNoticeNext = null;
    target.tvNoticeContent = null;
    target.card = null;
  }
}
