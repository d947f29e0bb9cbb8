/*
 * Binds four views of the talk-to-teacher fragment's layout to its fields and later releases them.
 * The constructor looks each view up by id under the given root view, and ButterKnife throws if an
 * id is missing or has the wrong view type. unbind nulls the same four fields and may run only
 * once per binding.
 */
package com.normenia.OnlineClassVideos.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class TalkToTeacherFragment_ViewBinding implements Unbinder {
  private TalkToTeacherFragment target;

  @UiThread
  public TalkToTeacherFragment_ViewBinding(TalkToTeacherFragment target, View source) {
    // The target is kept only so that unbind can reach it; a null target marks the binding as
    // already released.
    this.target = target;

    target.ChatRv = Utils.findRequiredViewAsType(source, R.id.ChatRv, "field 'ChatRv'", RecyclerView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
    target.Btn_txt_go = Utils.findRequiredViewAsType(source, R.id.Btn_txt_go, "field 'Btn_txt_go'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkToTeacherFragment target = this.target;
    // A second unbind call lands here and throws rather than silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ChatRv = null;
    target.loader = null;
    target.AdmissionNo_Edt = null;
    target.Btn_txt_go = null;
  }
}
