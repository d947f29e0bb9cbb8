/*
 * Attaches four views of a row to a NewChatMsgAdapter.recText holder and detaches them on unbind,
 * so the holder's fields hold views only between those two calls.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class NewChatMsgAdapter$recText_ViewBinding implements Unbinder {
  private NewChatMsgAdapter.recText target;

  public NewChatMsgAdapter$recText_ViewBinding(NewChatMsgAdapter.recText target, View source) {
    this.target = target;

    target.MainRecLL = Utils.findRequiredViewAsType(source, R.id.MainRecLL, "field 'MainRecLL'", LinearLayout.class);
    // Three field names differ from their ids; each field is set from the id written here, e.g.
    // txtRecUserName from txt_rec_user_name, so renaming either side needs the other kept in step.
    target.txtRecUserName = Utils.findRequiredViewAsType(source, R.id.txt_rec_user_name, "field 'txtRecUserName'", AppCompatTextView.class);
    target.txtRecMessage = Utils.findRequiredViewAsType(source, R.id.txt_rec_message, "field 'txtRecMessage'", AppCompatTextView.class);
    target.txtRecTime = Utils.findRequiredViewAsType(source, R.id.txt_rec_time, "field 'txtRecTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    NewChatMsgAdapter.recText target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MainRecLL = null;
    target.txtRecUserName = null;
    target.txtRecMessage = null;
    target.txtRecTime = null;
  }
}
