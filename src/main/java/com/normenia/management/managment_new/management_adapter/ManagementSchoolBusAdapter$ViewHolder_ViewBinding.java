/*
 * Resolves the eleven views of one bus row inside the given row view and stores each on the holder
 * field of the same name. These are the number and name texts with their layouts, a plain divider
 * view, the header, type, seat, conductor-count and driver texts, and the clickable card. Any
 * missing id or wrong view type throws IllegalStateException during construction. unbind clears
 * every field and refuses a second call.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementSchoolBusAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementSchoolBusAdapter.ViewHolder target;

  public ManagementSchoolBusAdapter$ViewHolder_ViewBinding(
      ManagementSchoolBusAdapter.ViewHolder target, View source) {
    this.target = target;

    target.busnumberTv = Utils.findRequiredViewAsType(source, R.id.busnumber_tv, "field 'busnumberTv'", TextView.class);
    target.busNumberLL = Utils.findRequiredViewAsType(source, R.id.busNumber_LL, "field 'busNumberLL'", LinearLayout.class);
    // Fetched without a type check because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.busnameTv = Utils.findRequiredViewAsType(source, R.id.busname_tv, "field 'busnameTv'", TextView.class);
    target.busNameLL = Utils.findRequiredViewAsType(source, R.id.busName_LL, "field 'busNameLL'", LinearLayout.class);
    target.headBusNoTV = Utils.findRequiredViewAsType(source, R.id.head_busNo_TV, "field 'headBusNoTV'", TextView.class);
    target.busTypeTv = Utils.findRequiredViewAsType(source, R.id.busType_Tv, "field 'busTypeTv'", TextView.class);
    target.busSeatTV = Utils.findRequiredViewAsType(source, R.id.busSeat_TV, "field 'busSeatTV'", TextView.class);
    target.conductorsCountTv = Utils.findRequiredViewAsType(source, R.id.conductorsCount_tv, "field 'conductorsCountTv'", TextView.class);
    target.driverNameTV = Utils.findRequiredViewAsType(source, R.id.driverName_TV, "field 'driverNameTV'", TextView.class);
    // This card is the view the adapter puts its click listener on, so the row cannot be tapped
    // unless it is found.
    target.busCV = Utils.findRequiredViewAsType(source, R.id.bus_CV, "field 'busCV'", CardView.class);
  }

  @Override
  public void unbind() {
    ManagementSchoolBusAdapter.ViewHolder target = this.target;
    // The guard works because target is nulled right after, so a repeated unbind throws rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.busnumberTv = null;
    target.busNumberLL = null;
    target.view = null;
    target.busnameTv = null;
    target.busNameLL = null;
    target.headBusNoTV = null;
    target.busTypeTv = null;
    target.busSeatTV = null;
    target.conductorsCountTv = null;
    target.driverNameTV = null;
    target.busCV = null;
  }
}
