/*
 * Connects each annotated view field of OnlineChatUserListActivity to its view and releases those
 * references again. The one-argument constructor searches the window's decor view, and the
 * two-argument one does the lookups against any root it is given. unbind clears the same fields
 * and may run only once.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.payu.payuui.R;

public class OnlineChatUserListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private OnlineChatUserListActivity target;

  public OnlineChatUserListActivity_ViewBinding(OnlineChatUserListActivity target) {
    // The decor view is the window's root, so every id in the content layout set by the activity
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineChatUserListActivity_ViewBinding(OnlineChatUserListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or the view is not of the stated
    // class, and the error names the field. The loading id comes from the R class imported above,
    // while the other lookups use fully qualified R classes.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.ChatRv = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.ChatRv, "field 'ChatRv'", RecyclerView.class);
    target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
    target.Btn_txt_go = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.Btn_txt_go, "field 'Btn_txt_go'", TextView.class);
    target.backIMG = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.FilterImage = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.FilterImage, "field 'FilterImage'", ImageView.class);
    target.SubjectFilterLL = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.SubjectFilterLL, "field 'SubjectFilterLL'", LinearLayout.class);
    target.StudentSubjectTv = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.StudentSubjectTv, "field 'StudentSubjectTv'", TextView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.ClearBtn = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.ClearBtn, "field 'ClearBtn'", TextView.class);
    target.ivMonitorIcon = Utils.findRequiredViewAsType(source, com.garladex.futuristicschools.R.id.ivMonitorIcon, "field 'ivMonitorIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OnlineChatUserListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the activity's references to the views.
    target.loading = null;
    target.ChatRv = null;
    target.AdmissionNo_Edt = null;
    target.Btn_txt_go = null;
    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.FilterImage = null;
    target.SubjectFilterLL = null;
    target.StudentSubjectTv = null;
    target.ivFutIcon = null;
    target.ClearBtn = null;
    target.ivMonitorIcon = null;
  }
}
