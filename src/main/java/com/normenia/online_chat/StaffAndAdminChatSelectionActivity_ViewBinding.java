/*
 * Looks up the greeting text, chat button and photo view by id and assigns them to the activity's
 * fields, throwing with the field name if any is missing or has the wrong type. unbind clears the
 * three fields and throws an IllegalStateException when called a second time.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class StaffAndAdminChatSelectionActivity_ViewBinding implements Unbinder {
  private StaffAndAdminChatSelectionActivity target;

  public StaffAndAdminChatSelectionActivity_ViewBinding(StaffAndAdminChatSelectionActivity target) {
    // With no root view given, the search covers the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StaffAndAdminChatSelectionActivity_ViewBinding(StaffAndAdminChatSelectionActivity target,
      View source) {
    this.target = target;

    target.UserNameTv = Utils.findRequiredViewAsType(source, R.id.UserNameTv, "field 'UserNameTv'", TextView.class);
    target.ViewChats_btn = Utils.findRequiredViewAsType(source, R.id.ViewChats_btn, "field 'ViewChats_btn'", LinearLayout.class);
    target.ivStuImage = Utils.findRequiredViewAsType(source, R.id.ivStuImage, "field 'ivStuImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    StaffAndAdminChatSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.UserNameTv = null;
    target.ViewChats_btn = null;
    target.ivStuImage = null;
  }
}
