/*
 * Binds the send button of a BoardUnboardBottomSheet from a supplied root view and clears it again
 * on unbind. The constructor must run before the sheet touches SendMessageBtn, and unbind may run
 * only once.
 */
package com.normenia.Conductor.BottomSheet;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class BoardUnboardBottomSheet_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private BoardUnboardBottomSheet target;

  @UiThread
  public BoardUnboardBottomSheet_ViewBinding(BoardUnboardBottomSheet target, View source) {
    this.target = target;

    target.SendMessageBtn = Utils.findRequiredViewAsType(source, R.id.SendMssageBtn, "field 'SendMessageBtn'", Button.class);
  }

  @Override
  public void unbind() {
    BoardUnboardBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SendMessageBtn = null;
  }
}
