/*
 * Binds six views of a NewChatMsgAdapter.sendVoice row onto the holder and clears them in unbind;
 * building the binding is what makes the holder's fields non-null, and unbind returns them to
 * null.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class NewChatMsgAdapter$sendVoice_ViewBinding implements Unbinder {
  private NewChatMsgAdapter.sendVoice target;

  public NewChatMsgAdapter$sendVoice_ViewBinding(NewChatMsgAdapter.sendVoice target, View source) {
    this.target = target;

    target.SeenVoiceLL = Utils.findRequiredViewAsType(source, R.id.SeenVoiceLL, "field 'SeenVoiceLL'", LinearLayout.class);
    // date_text, message_layout, DeletedSentVoiceTv and ivPlay use the same ids as the recVoice
    // binding, while SeenVoiceLL and msg_status_icon_chat are looked up only here, so this row's
    // layout needs all six.
    target.date_text = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'date_text'", TextView.class);
    target.msg_status_icon_chat = Utils.findRequiredViewAsType(source, R.id.msg_status_icon_chat, "field 'msg_status_icon_chat'", ImageView.class);
    target.DeletedSentVoiceTv = Utils.findRequiredViewAsType(source, R.id.DeletedSentVoiceTv, "field 'DeletedSentVoiceTv'", TextView.class);
    target.message_layout = Utils.findRequiredViewAsType(source, R.id.message_layout, "field 'message_layout'", LinearLayout.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewChatMsgAdapter.sendVoice target = this.target;
    // Because target is nulled before the fields, a repeated unbind stops at the check above
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.SeenVoiceLL = null;
    target.date_text = null;
    target.msg_status_icon_chat = null;
    target.DeletedSentVoiceTv = null;
    target.message_layout = null;
    target.ivPlay = null;
  }
}
