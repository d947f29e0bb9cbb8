/*
 * Fills the list, the input field, the send icon and the progress bar of a PersonChat screen from
 * its root view when constructed. unbind sets those same four fields back to null, and only one
 * unbind is allowed.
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
 * Binds the views of PersonChat by id and clears them on unbind (the ButterKnife 10 form of
 * PersonChat$$ViewBinder, with the same bindings).
 */
public class PersonChat_ViewBinding implements Unbinder {
  private PersonChat target;

  public PersonChat_ViewBinding(PersonChat target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent from source or its view has a different
    // class, so a layout change must keep these ids and widget types.
    target.lvChatDetails = Utils.findRequiredViewAsType(source, R.id.lvChatDetails, "field 'lvChatDetails'", ListView.class);
    target.etNewMsg = Utils.findRequiredViewAsType(source, R.id.etNewMsg, "field 'etNewMsg'", EditText.class);
    target.ivSendMsg = Utils.findRequiredViewAsType(source, R.id.ivSendMsg, "field 'ivSendMsg'", ImageView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PersonChat target = this.target;
    // A null target means the bindings were already cleared, so repeating unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order of these four assignments has no effect; they only drop the screen's references to
    // its views.
    target.lvChatDetails = null;
    target.etNewMsg = null;
    target.ivSendMsg = null;
    target.loading = null;
  }
}
