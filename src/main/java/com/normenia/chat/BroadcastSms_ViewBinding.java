/*
 * The constructor fills four fields of the BroadcastSms screen at once from the given root view,
 * and unbind empties them. The pair works once only: a second unbind throws.
 */
package com.normenia.chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of BroadcastSms by id and clears them on unbind (the ButterKnife 10 form of
 * BroadcastSms$$ViewBinder, with the same bindings).
 */
public class BroadcastSms_ViewBinding implements Unbinder {
  private BroadcastSms target;

  public BroadcastSms_ViewBinding(BroadcastSms target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view has a different
    // class. The layout must therefore hold all four ids with these widget types.
    target.lvGrpChatDetails = Utils.findRequiredViewAsType(source, R.id.lvGrpChatDetails, "field 'lvGrpChatDetails'", ListView.class);
    target.ivSendMsg = Utils.findRequiredViewAsType(source, R.id.ivSendMsg, "field 'ivSendMsg'", ImageView.class);
    target.etNewMsg = Utils.findRequiredViewAsType(source, R.id.etNewMsg, "field 'etNewMsg'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BroadcastSms target = this.target;
    // The target field doubles as a flag. Null means unbind already ran, so a second call fails
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the screen's fields, so after unbind nothing
    // here still refers to the screen.
    this.target = null;

    target.lvGrpChatDetails = null;
    target.ivSendMsg = null;
    target.etNewMsg = null;
    target.loading = null;
  }
}
