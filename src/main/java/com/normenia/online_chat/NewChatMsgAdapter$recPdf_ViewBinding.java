/*
 * Fills the seven view fields of a NewChatMsgAdapter.recPdf holder from its row view and empties
 * them again on unbind. The constructor is the only place these fields are set here, so they stay
 * null until this binding is built. unbind clears both the holder's fields and this binding's own
 * reference, so a binding can be released only once.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class NewChatMsgAdapter$recPdf_ViewBinding implements Unbinder {
  private NewChatMsgAdapter.recPdf target;

  public NewChatMsgAdapter$recPdf_ViewBinding(NewChatMsgAdapter.recPdf target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; a missing id or a view of
    // another class ends in an exception whose message names the field.
    target.AttachmenDeleteRecTv = Utils.findRequiredViewAsType(source, R.id.AttachmenDeleteRecTv, "field 'AttachmenDeleteRecTv'", TextView.class);
    target.AttachmenNametRecTv = Utils.findRequiredViewAsType(source, R.id.AttachmenNametRecTv, "field 'AttachmenNametRecTv'", TextView.class);
    target.RecAttachmentTypeImg = Utils.findRequiredViewAsType(source, R.id.RecAttachmentTypeImg, "field 'RecAttachmentTypeImg'", ImageView.class);
    target.recfileTv = Utils.findRequiredViewAsType(source, R.id.recfileTv, "field 'recfileTv'", TextView.class);
    target.RecAttachmentTimeTv = Utils.findRequiredViewAsType(source, R.id.RecAttachmentTimeTv, "field 'RecAttachmentTimeTv'", TextView.class);
    target.DownloadRecLL = Utils.findRequiredViewAsType(source, R.id.DownloadRecLL, "field 'DownloadRecLL'", LinearLayout.class);
    target.FileAttachLLLeft = Utils.findRequiredViewAsType(source, R.id.FileAttachLLLeft, "field 'FileAttachLLLeft'", CardView.class);
  }

  @Override
  public void unbind() {
    NewChatMsgAdapter.recPdf target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AttachmenDeleteRecTv = null;
    target.AttachmenNametRecTv = null;
    target.RecAttachmentTypeImg = null;
    target.recfileTv = null;
    target.RecAttachmentTimeTv = null;
    target.DownloadRecLL = null;
    target.FileAttachLLLeft = null;
  }
}
