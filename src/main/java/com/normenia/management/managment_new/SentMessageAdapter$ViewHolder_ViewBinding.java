/*
 * Wires each view field of a SentMessageAdapter.ViewHolder to its view in an inflated row, and
 * later clears those references again. The constructor does every lookup in one pass against the
 * given row view. unbind() drops the holder reference and every field it set, so it may run only
 * once per instance.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * ButterKnife.bind(holder, view) finds this class by the holder's runtime class name plus the
 * _ViewBinding suffix, so the name has to follow the nested class name.
 */
public class SentMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SentMessageAdapter.ViewHolder target;

  public SentMessageAdapter$ViewHolder_ViewBinding(SentMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the row lacks the ID or the view has another
    // type; the quoted field text is used in that error message.
    target.inboxIMG = Utils.findRequiredViewAsType(source, R.id.inbox_IMG, "field 'inboxIMG'", ImageView.class);
    target.attachIMG = Utils.findRequiredViewAsType(source, R.id.attach_IMG, "field 'attachIMG'", ImageView.class);
    target.inboxerNameTV = Utils.findRequiredViewAsType(source, R.id.inboxerName_TV, "field 'inboxerNameTV'", TextView.class);
    target.downloadIMG = Utils.findRequiredViewAsType(source, R.id.download_IMG, "field 'downloadIMG'", ImageView.class);
    target.classStdTV = Utils.findRequiredViewAsType(source, R.id.classStd_TV, "field 'classStdTV'", TextView.class);
    target.typesTV = Utils.findRequiredViewAsType(source, R.id.types_TV, "field 'typesTV'", TextView.class);
    target.dateTimeTV = Utils.findRequiredViewAsType(source, R.id.dateTime_TV, "field 'dateTimeTV'", TextView.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message_TV, "field 'messageTV'", TextView.class);
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.llStandard, "field 'llStandard'", LinearLayout.class);
    target.inboxLL = Utils.findRequiredViewAsType(source, R.id.inbox_LL, "field 'inboxLL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SentMessageAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inboxIMG = null;
    target.attachIMG = null;
    target.inboxerNameTV = null;
    target.downloadIMG = null;
    target.classStdTV = null;
    target.typesTV = null;
    target.dateTimeTV = null;
    target.messageTV = null;
    target.categoryIMG = null;
    target.llStandard = null;
    target.inboxLL = null;
  }
}
