/*
 * Binds five views of a NewChatMsgAdapter.sendText row to the holder's fields at construction and
 * releases them in unbind, which also drops the binding's own reference to the holder and so works
 * only once.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class NewChatMsgAdapter$sendText_ViewBinding implements Unbinder {
  private NewChatMsgAdapter.sendText target;

  public NewChatMsgAdapter$sendText_ViewBinding(NewChatMsgAdapter.sendText target, View source) {
    this.target = target;

    // The two text fields take their views from snake_case ids (txt_send_text_chat, txt_sent_time)
    // while the other three ids match their field names; each must resolve to the stated type or
    // the lookup throws.
    target.txtSendTextChat = Utils.findRequiredViewAsType(source, R.id.txt_send_text_chat, "field 'txtSendTextChat'", AppCompatTextView.class);
    target.txtSentTime = Utils.findRequiredViewAsType(source, R.id.txt_sent_time, "field 'txtSentTime'", AppCompatTextView.class);
    target.TextSeenImg = Utils.findRequiredViewAsType(source, R.id.TextSeenImg, "field 'TextSeenImg'", ImageView.class);
    target.MainSndTextLL = Utils.findRequiredViewAsType(source, R.id.MainSndTextLL, "field 'MainSndTextLL'", LinearLayout.class);
    target.SeenListLL = Utils.findRequiredViewAsType(source, R.id.SeenListLL, "field 'SeenListLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewChatMsgAdapter.sendText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSendTextChat = null;
    target.txtSentTime = null;
    target.TextSeenImg = null;
    target.MainSndTextLL = null;
    target.SeenListLL = null;
  }
}
