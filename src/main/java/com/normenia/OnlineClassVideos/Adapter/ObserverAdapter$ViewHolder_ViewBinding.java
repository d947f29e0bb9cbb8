/*
 * Fills and clears the view fields of an ObserverAdapter row holder as a ButterKnife Unbinder. The
 * constructor looks up each of five views by id in the row view and stores it in the holder, with
 * ButterKnife failing if one is missing. unbind nulls those same fields and drops its own holder
 * reference.
 */
package com.normenia.OnlineClassVideos.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ObserverAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ObserverAdapter.ViewHolder target;

  @UiThread
  public ObserverAdapter$ViewHolder_ViewBinding(ObserverAdapter.ViewHolder target, View source) {
    this.target = target;

    target.className = Utils.findRequiredViewAsType(source, R.id.className, "field 'className'", TextView.class);
    target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", TextView.class);
    target.subjectName = Utils.findRequiredViewAsType(source, R.id.subjectName, "field 'subjectName'", TextView.class);
    target.lay_color = Utils.findRequiredViewAsType(source, R.id.lay_color, "field 'lay_color'", LinearLayout.class);
    target.cardLL = Utils.findRequiredViewAsType(source, R.id.card_LL, "field 'cardLL'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ObserverAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again, so each
    // binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.className = null;
    target.sectionName = null;
    target.subjectName = null;
    target.lay_color = null;
    target.cardLL = null;
  }
}
