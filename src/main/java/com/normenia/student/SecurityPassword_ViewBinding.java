/*
 * Connects SecurityPassword's @BindView fields to the views of its layout and routes clicks on
 * iv_nav to SecurityPassword.onClick. The one-argument constructor uses the activity window's
 * decor view as the search root. Each lookup throws an exception naming the field when the id is
 * absent or the view has another type. unbind reverses the work, clearing every field and the
 * click listener, and may be called only once.
 */
package com.normenia.student;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SecurityPassword_ViewBinding implements Unbinder {
  private SecurityPassword target;

  /**
   * Keeps the iv_nav view so unbind can remove the listener attached in the constructor.
   */
  private View view2131297776;

  public SecurityPassword_ViewBinding(SecurityPassword target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecurityPassword_ViewBinding(final SecurityPassword target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found once and used for both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onClick'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    view2131297776 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so rapid taps do
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.changepasswordIMG = Utils.findRequiredViewAsType(source, R.id.changepassword_IMG, "field 'changepasswordIMG'", ImageView.class);
    target.currentpassword = Utils.findRequiredViewAsType(source, R.id.currentpassword, "field 'currentpassword'", CardView.class);
    target.verifyBTN = Utils.findRequiredViewAsType(source, R.id.verify_BTN, "field 'verifyBTN'", Button.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.etCurrentPass = Utils.findRequiredViewAsType(source, R.id.etCurrentPass, "field 'etCurrentPass'", EditText.class);
  }

  @Override
  public void unbind() {
    SecurityPassword target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
    target.changepasswordIMG = null;
    target.currentpassword = null;
    target.verifyBTN = null;
    target.loading = null;
    target.etCurrentPass = null;

    view2131297776.setOnClickListener(null);
    view2131297776 = null;
  }
}
