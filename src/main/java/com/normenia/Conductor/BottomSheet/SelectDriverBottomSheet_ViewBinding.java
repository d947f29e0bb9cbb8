/*
 * Stores the RecyclerView found under id recyclerview in the given root into a
 * SelectDriverBottomSheet and nulls it on unbind. A missing or wrongly typed view makes the
 * constructor throw, so binding must happen only after the sheet's view exists.
 */
package com.normenia.Conductor.BottomSheet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SelectDriverBottomSheet_ViewBinding implements Unbinder {

  private SelectDriverBottomSheet target;

  @UiThread
  public SelectDriverBottomSheet_ViewBinding(SelectDriverBottomSheet target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDriverBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes every later unbind throw instead of touching the sheet.
    this.target = null;

    target.recyclerview = null;
  }
}
