/*
 * Connects TalkFilterBottomSheet's annotated fields to views in its inflated layout and sends taps
 * on both tab views to its clicks method. The constructor looks up each view and fails if one is
 * missing or has the wrong type. It also keeps the two clickable views so unbind can remove their
 * listeners. unbind clears every bound field and may run only once.
 */
package com.normenia.online_chat;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class TalkFilterBottomSheet_ViewBinding implements Unbinder {
  private TalkFilterBottomSheet target;

  /**
   * Kept only so unbind can remove the staff tab's listener; view7f090a5c does the same for the
   * management tab.
   */
  private View view7f090a70;

  private View view7f090a5c;

  public TalkFilterBottomSheet_ViewBinding(final TalkFilterBottomSheet target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_staff, "field 'txt_staff' and method 'clicks'");
    target.txt_staff = Utils.castView(view, R.id.txt_staff, "field 'txt_staff'", TextView.class);
    view7f090a70 = view;
    // The debouncing listener drops a tap that comes too soon after another before passing it to
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_management, "field 'txt_management' and method 'clicks'");
    target.txt_management = Utils.castView(view, R.id.txt_management, "field 'txt_management'", TextView.class);
    view7f090a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicks(p0);
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.AdmissionNo_Edt = Utils.findRequiredViewAsType(source, R.id.AdmissionNo_Edt, "field 'AdmissionNo_Edt'", EditText.class);
  }

  @Override
  public void unbind() {
    TalkFilterBottomSheet target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.txt_staff = null;
    target.txt_management = null;
    target.loading = null;
    target.AdmissionNo_Edt = null;

    view7f090a70.setOnClickListener(null);
    view7f090a70 = null;
    view7f090a5c.setOnClickListener(null);
    view7f090a5c = null;
  }
}
