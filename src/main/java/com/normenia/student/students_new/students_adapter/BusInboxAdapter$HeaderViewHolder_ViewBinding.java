/*
 * Connects a bus inbox header holder to the views of its inflated layout and later releases them.
 * The constructor looks up six views by id in the given source view and stores each in a field of
 * the target holder; unbind clears the same six fields and drops the target reference.
 * Construction comes first, and unbind can succeed only once per instance.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class BusInboxAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which marks the bindings as cleared.
   */
  private BusInboxAdapter.HeaderViewHolder target;

  public BusInboxAdapter$HeaderViewHolder_ViewBinding(BusInboxAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // the view has another type, so a layout missing any of these ids cannot be bound.
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mapContainer'", LinearLayout.class);
    target.tvEta = Utils.findRequiredViewAsType(source, R.id.tvEta, "field 'tvEta'", TextView.class);
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.ivDriver, "field 'ivDriver'", ImageView.class);
    target.ivSchoolBus = Utils.findRequiredViewAsType(source, R.id.ivSchoolBus, "field 'ivSchoolBus'", ImageView.class);
    target.rlBusDriver = Utils.findRequiredViewAsType(source, R.id.rl_bus_driver, "field 'rlBusDriver'", RelativeLayout.class);
    target.rlSchoolBus = Utils.findRequiredViewAsType(source, R.id.rl_school_bus, "field 'rlSchoolBus'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BusInboxAdapter.HeaderViewHolder target = this.target;
    // A second unbind call fails here because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapContainer = null;
    target.tvEta = null;
    target.ivDriver = null;
    target.ivSchoolBus = null;
    target.rlBusDriver = null;
    target.rlSchoolBus = null;
  }
}
