/*
 * Connects the view fields of a NewChatMsgAdapter.recImage holder to the views of its row: the
 * constructor looks up four views by id and stores them on the holder, and unbind clears them
 * again. The fields are usable only after the binding is built, and unbind may run once per
 * binding.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.ResizeableImageView;
import com.garladex.futuristicschools.R;

public class NewChatMsgAdapter$recImage_ViewBinding implements Unbinder {
  private NewChatMsgAdapter.recImage target;

  public NewChatMsgAdapter$recImage_ViewBinding(NewChatMsgAdapter.recImage target, View source) {
    this.target = target;

    target.RecImageUserNameTv = Utils.findRequiredViewAsType(source, R.id.RecImageUserNameTv, "field 'RecImageUserNameTv'", TextView.class);
    target.RecImage = Utils.findRequiredViewAsType(source, R.id.RecImage, "field 'RecImage'", ResizeableImageView.class);
    target.recImageTime = Utils.findRequiredViewAsType(source, R.id.recImageTime, "field 'recImageTime'", TextView.class);
    target.RecDeleteImageTv = Utils.findRequiredViewAsType(source, R.id.RecDeleteImageTv, "field 'RecDeleteImageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewChatMsgAdapter.recImage target = this.target;
    // Reading and then nulling target first makes a second unbind fail here instead of clearing
    // the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.RecImageUserNameTv = null;
    target.RecImage = null;
    target.recImageTime = null;
    target.RecDeleteImageTv = null;
  }
}
