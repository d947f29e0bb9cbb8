/*
 * Connects StaffInboxAdapter.ViewHolder to its row layout. The constructor looks up each of the
 * holder's views by ID in the inflated row and stores it in the matching holder field, and unbind
 * sets them all back to null. The constructor must run once per holder before the fields are used,
 * and unbind may run only once.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffInboxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind.
   */
  private StaffInboxAdapter.ViewHolder target;

  public StaffInboxAdapter$ViewHolder_ViewBinding(StaffInboxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the ID is absent from the
    // row or the view has another type, so layout and holder must agree.
    target.inboxIMG = Utils.findRequiredViewAsType(source, R.id.inbox_IMG, "field 'inboxIMG'", ImageView.class);
    target.attachIMG = Utils.findRequiredViewAsType(source, R.id.attach_IMG, "field 'attachIMG'", ImageView.class);
    target.inboxerNameTV = Utils.findRequiredViewAsType(source, R.id.inboxerName_TV, "field 'inboxerNameTV'", TextView.class);
    target.downloadIMG = Utils.findRequiredViewAsType(source, R.id.download_IMG, "field 'downloadIMG'", ImageView.class);
    target.classStdTV = Utils.findRequiredViewAsType(source, R.id.classStd_TV, "field 'classStdTV'", TextView.class);
    target.typesTV = Utils.findRequiredViewAsType(source, R.id.types_TV, "field 'typesTV'", TextView.class);
    target.dateTimeTV = Utils.findRequiredViewAsType(source, R.id.dateTime_TV, "field 'dateTimeTV'", TextView.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message_TV, "field 'messageTV'", TextView.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.llStandard, "field 'llStandard'", LinearLayout.class);
    target.categoryIMG = Utils.findRequiredViewAsType(source, R.id.category_IMG, "field 'categoryIMG'", ImageView.class);
    target.inboxLL = Utils.findRequiredViewAsType(source, R.id.inbox_LL, "field 'inboxLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StaffInboxAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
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
    target.llStandard = null;
    target.categoryIMG = null;
    target.inboxLL = null;
  }
}
