/*
 * Binds six views of a NewChatMsgAdapter.sendImage row onto the holder's fields and clears them in
 * unbind. Lookups happen once, when the binding is built; unbind throws if called a second time
 * because its first step empties the stored holder reference.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.ResizeableImageView;
import com.garladex.futuristicschools.R;

public class NewChatMsgAdapter$sendImage_ViewBinding implements Unbinder {
  private NewChatMsgAdapter.sendImage target;

  public NewChatMsgAdapter$sendImage_ViewBinding(NewChatMsgAdapter.sendImage target, View source) {
    this.target = target;

    // imgSendImage must be a ResizeableImageView and txtSendTime an AppCompatTextView; a view of
    // another class under these ids fails the lookup with an exception naming the field.
    target.imgSendImage = Utils.findRequiredViewAsType(source, R.id.img_send_image, "field 'imgSendImage'", ResizeableImageView.class);
    target.txtSendTime = Utils.findRequiredViewAsType(source, R.id.txt_send_time, "field 'txtSendTime'", AppCompatTextView.class);
    target.ImageSeenImg = Utils.findRequiredViewAsType(source, R.id.ImageSeenImg, "field 'ImageSeenImg'", ImageView.class);
    target.MainSendImageLL = Utils.findRequiredViewAsType(source, R.id.MainSendImageLL, "field 'MainSendImageLL'", LinearLayout.class);
    target.txt_deleted_image_tv = Utils.findRequiredViewAsType(source, R.id.txt_deleted_image_tv, "field 'txt_deleted_image_tv'", TextView.class);
    target.SeenImageLL = Utils.findRequiredViewAsType(source, R.id.SeenImageLL, "field 'SeenImageLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewChatMsgAdapter.sendImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSendImage = null;
    target.txtSendTime = null;
    target.ImageSeenImg = null;
    target.MainSendImageLL = null;
    target.txt_deleted_image_tv = null;
    target.SeenImageLL = null;
  }
}
