/*
 * Binds the views of a chat screen layout to fields of a ChatActivity and sends clicks on ten of
 * those views to the activity's single onViewClicked handler. The constructor looks up each view
 * by resource id under a root view and casts it to its field's type. For clickable views it also
 * installs a debouncing listener and keeps the view in a private field. unbind reverses this: it
 * clears the activity fields, detaches the listeners it installed and drops its own references. A
 * second unbind call throws.
 */
package com.normenia.OnlineClassVideos;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ChatActivity target;

  /**
   * These click-view fields exist so unbind can detect and detach listeners; PickFromCameraLL has
   * no activity field, so its view is reachable only through its own field here.
   */
  private View imgClickView;

  private View titleClickView;

  private View imgCancelClickView;

  private View documentClickView;

  private View galleryClickView;

  private View ivCloseClickView;

  private View attachmentClickView;

  private View sendClickView;

  private View sendVoiceClickView;

  private View pickFromCameraClickView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description when the id is not
    // found under source, so a layout lacking any of these views fails at bind time instead of at
    // first use.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    // castView likewise throws if the found view is not an ImageView, naming the field in the
    // message.
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. Every
    // clickable view shares onViewClicked, which gets the clicked view and must tell the sources
    // apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    titleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCancel, "field 'imgCancel' and method 'onViewClicked'");
    target.imgCancel = Utils.castView(view, R.id.imgCancel, "field 'imgCancel'", ImageView.class);
    imgCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling go through findRequiredViewAsType, which does lookup and cast
    // in one call; with no listener to remove later, no private field is kept for them.
    target.recyChatMsgList = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyChatMsgList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.document_view, "field 'documentView' and method 'onViewClicked'");
    target.documentView = Utils.castView(view, R.id.document_view, "field 'documentView'", LinearLayout.class);
    documentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gallery_view, "field 'galleryView' and method 'onViewClicked'");
    target.galleryView = Utils.castView(view, R.id.gallery_view, "field 'galleryView'", LinearLayout.class);
    galleryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.attachmentView = Utils.findRequiredViewAsType(source, R.id.attachment_view, "field 'attachmentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.attachment, "field 'attachment' and method 'onViewClicked'");
    target.attachment = Utils.castView(view, R.id.attachment, "field 'attachment'", ImageView.class);
    attachmentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.msgTxt = Utils.findRequiredViewAsType(source, R.id.msg_txt, "field 'msgTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", FloatingActionButton.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottom_view, "field 'bottomView'", LinearLayout.class);
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.Loader = Utils.findRequiredViewAsType(source, R.id.Loader, "field 'Loader'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.sendVoice, "field 'sendVoice' and method 'onViewClicked'");
    target.sendVoice = Utils.castView(view, R.id.sendVoice, "field 'sendVoice'", FloatingActionButton.class);
    sendVoiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener but is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.PickFromCameraLL, "method 'onViewClicked'");
    pickFromCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Clearing target before anything else means a second call fails here rather than with a
    // NullPointerException on the already-cleared click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields lets the view hierarchy be released even if the activity object
    // stays reachable.
    target.img = null;
    target.title = null;
    target.imgCancel = null;
    target.recyChatMsgList = null;
    target.documentView = null;
    target.galleryView = null;
    target.ivClose = null;
    target.attachmentView = null;
    target.attachment = null;
    target.msgTxt = null;
    target.send = null;
    target.bottomView = null;
    target.back_IMG = null;
    target.Loader = null;
    target.sendVoice = null;

    // Each anonymous listener captures the activity, so listeners are removed before the
    // references are dropped; otherwise any view still alive would keep the activity reachable
    // through its listener.
    imgClickView.setOnClickListener(null);
    imgClickView = null;
    titleClickView.setOnClickListener(null);
    titleClickView = null;
    imgCancelClickView.setOnClickListener(null);
    imgCancelClickView = null;
    documentClickView.setOnClickListener(null);
    documentClickView = null;
    galleryClickView.setOnClickListener(null);
    galleryClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    attachmentClickView.setOnClickListener(null);
    attachmentClickView = null;
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    sendVoiceClickView.setOnClickListener(null);
    sendVoiceClickView = null;
    pickFromCameraClickView.setOnClickListener(null);
    pickFromCameraClickView = null;
  }
}
