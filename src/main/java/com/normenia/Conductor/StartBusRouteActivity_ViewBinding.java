/*
 * Does the ButterKnife binding for StartBusRouteActivity. The constructor finds each of the nine
 * annotated views by id under a root view and stores it in the activity's package-private field.
 * unbind nulls the same fields, so the activity no longer holds its views. The ids and field names
 * here must match the @BindView annotations; a field annotated there without a line here stays
 * null.
 */
package com.normenia.Conductor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.example.myloadingbutton.MyLoadingButton;

public class StartBusRouteActivity_ViewBinding implements Unbinder {
  private StartBusRouteActivity target;

  @UiThread
  public StartBusRouteActivity_ViewBinding(StartBusRouteActivity target) {
    // Uses the decor view as root, so ids anywhere in the window are found, including the content
    // view set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartBusRouteActivity_ViewBinding(StartBusRouteActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view has another class. A layout change that drops one of these views
    // therefore fails when binding, not later in a click handler.
    target.myLoadingButton = Utils.findRequiredViewAsType(source, R.id.my_loading_button, "field 'myLoadingButton'", MyLoadingButton.class);
    target.BusRouteRv = Utils.findRequiredViewAsType(source, R.id.BusRouteRv, "field 'BusRouteRv'", RecyclerView.class);
    target.SelectRouteLL = Utils.findRequiredViewAsType(source, R.id.SelectRouteLL, "field 'SelectRouteLL'", LinearLayout.class);
    target.BackgroundPickup = Utils.findRequiredViewAsType(source, R.id.BackgroundPickup, "field 'BackgroundPickup'", LinearLayout.class);
    target.PickupSelectedImg = Utils.findRequiredViewAsType(source, R.id.PickupSelectedImg, "field 'PickupSelectedImg'", ImageView.class);
    target.BackgroundDropLL = Utils.findRequiredViewAsType(source, R.id.BackgroundDropLL, "field 'BackgroundDropLL'", LinearLayout.class);
    target.DropSelectedImg = Utils.findRequiredViewAsType(source, R.id.DropSelectedImg, "field 'DropSelectedImg'", ImageView.class);
    target.SelectBusTv = Utils.findRequiredViewAsType(source, R.id.SelectBusTv, "field 'SelectBusTv'", AppCompatTextView.class);
    target.SelectDriverTv = Utils.findRequiredViewAsType(source, R.id.SelectDriverTv, "field 'SelectDriverTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartBusRouteActivity target = this.target;
    // Binding can be undone only once: the target reference is cleared before the fields, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields, such as its click listeners, sees
    // null.
    target.myLoadingButton = null;
    target.BusRouteRv = null;
    target.SelectRouteLL = null;
    target.BackgroundPickup = null;
    target.PickupSelectedImg = null;
    target.BackgroundDropLL = null;
    target.DropSelectedImg = null;
    target.SelectBusTv = null;
    target.SelectDriverTv = null;
  }
}
