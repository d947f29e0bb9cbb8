/*
 * Wires the fragment's three view fields: the constructor looks each one up by id in the inflated
 * layout, and unbind clears them again. The instance holds the fragment only until unbind runs.
 */
package com.normenia.Transport;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class TransportMapListAllBusesFrag_ViewBinding implements Unbinder {
  private TransportMapListAllBusesFrag target;

  @UiThread
  public TransportMapListAllBusesFrag_ViewBinding(TransportMapListAllBusesFrag target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class.
    target.ViewBuses_btn = Utils.findRequiredViewAsType(source, R.id.ViewBuses_btn, "field 'ViewBuses_btn'", LinearLayout.class);
    target.UserNameTv = Utils.findRequiredViewAsType(source, R.id.UserNameTv, "field 'UserNameTv'", TextView.class);
    target.ivStuImage = Utils.findRequiredViewAsType(source, R.id.ivStuImage, "field 'ivStuImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    TransportMapListAllBusesFrag target = this.target;
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ViewBuses_btn = null;
    target.UserNameTv = null;
    target.ivStuImage = null;
  }
}
