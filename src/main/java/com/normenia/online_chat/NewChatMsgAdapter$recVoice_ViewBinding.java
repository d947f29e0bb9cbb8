/*
 * Wires five views of a NewChatMsgAdapter.recVoice row into the holder's fields when the binding
 * is constructed and sets them back to null in unbind. The binding keeps the holder only so unbind
 * can reach it; once unbind has run, a further call throws.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class NewChatMsgAdapter$recVoice_ViewBinding implements Unbinder {
  private NewChatMsgAdapter.recVoice target;

  public NewChatMsgAdapter$recVoice_ViewBinding(NewChatMsgAdapter.recVoice target, View source) {
    this.target = target;

    target.VoicesendNametRecTv = Utils.findRequiredViewAsType(source, R.id.VoicesendNametRecTv, "field 'VoicesendNametRecTv'", TextView.class);
    target.date_text = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date_text'", TextView.class);
    // The ids DeletedSentVoiceTv, date_text, message_layout and ivPlay are the same ones the
    // sendVoice binding looks up, so both rows depend on layouts sharing these ids.
    target.DeletedSentVoiceTv = Utils.findRequiredViewAsType(source, R.id.DeletedSentVoiceTv, "field 'DeletedSentVoiceTv'", TextView.class);
    target.message_layout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'message_layout'", LinearLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewChatMsgAdapter.recVoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.VoicesendNametRecTv = null;
    target.date_text = null;
    target.DeletedSentVoiceTv = null;
    target.message_layout = null;
    target.ivPlay = null;
  }
}
