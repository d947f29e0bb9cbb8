/*
 * Copies eight views of a NewChatMsgAdapter.sendPDf row into the holder's fields and clears the
 * same eight in unbind. The two methods must list the same fields, since a field set in the
 * constructor but left out of unbind would keep its view after unbinding. unbind first takes and
 * nulls the stored holder, so it can succeed only once.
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

public class NewChatMsgAdapter$sendPDf_ViewBinding implements Unbinder {
  private NewChatMsgAdapter.sendPDf target;

  public NewChatMsgAdapter$sendPDf_ViewBinding(NewChatMsgAdapter.sendPDf target, View source) {
    this.target = target;

    target.MainLLSndTxtLL = Utils.findRequiredViewAsType(source, R.id.MainLLSndTxtLL, "field 'MainLLSndTxtLL'", LinearLayout.class);
    target.SendAttachmentTimeTv = Utils.findRequiredViewAsType(source, R.id.SendAttachmentTimeTv, "field 'SendAttachmentTimeTv'", TextView.class);
    // fileTvRightSend is read from the id fileTvRight, not from an id of its own name.
    target.fileTvRightSend = Utils.findRequiredViewAsType(source, R.id.fileTvRight, "field 'fileTvRightSend'", TextView.class);
    target.AttachmentTypeImgRight = Utils.findRequiredViewAsType(source, R.id.AttachmentTypeImgRight, "field 'AttachmentTypeImgRight'", ImageView.class);
    target.AttachSeenImg = Utils.findRequiredViewAsType(source, R.id.AttachSeenImg, "field 'AttachSeenImg'", ImageView.class);
    // FileAttachLLRight must be a CardView in the layout; the lookup throws if the view under this
    // id has another type.
    target.FileAttachLLRight = Utils.findRequiredViewAsType(source, R.id.FileAttachLLRight, "field 'FileAttachLLRight'", CardView.class);
    target.DeletePdfRight = Utils.findRequiredViewAsType(source, R.id.DeletePdfRight, "field 'DeletePdfRight'", TextView.class);
    target.SeenPdfLL = Utils.findRequiredViewAsType(source, R.id.SeenPdfLL, "field 'SeenPdfLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewChatMsgAdapter.sendPDf target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MainLLSndTxtLL = null;
    target.SendAttachmentTimeTv = null;
    target.fileTvRightSend = null;
    target.AttachmentTypeImgRight = null;
    target.AttachSeenImg = null;
    target.FileAttachLLRight = null;
    target.DeletePdfRight = null;
    target.SeenPdfLL = null;
  }
}
