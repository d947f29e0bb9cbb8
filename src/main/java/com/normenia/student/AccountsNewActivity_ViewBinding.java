/*
 * Wires AccountsNewActivity to its layout. Each field is found by id under the source view and
 * cast to its widget type, and taps on the nav icon go to the activity's onClick through a
 * debouncing listener. unbind reverses this by clearing every field and detaching that listener,
 * and it may run only once.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AccountsNewActivity_ViewBinding implements Unbinder {
  private AccountsNewActivity target;

  /**
   * Stored apart from target.ivNav so unbind can still detach the click listener after the
   * activity's fields are set to null.
   */
  private View ivNavView;

  public AccountsNewActivity_ViewBinding(AccountsNewActivity target) {
    // This one-argument form searches from the window's decor view, so it has to run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AccountsNewActivity_ViewBinding(final AccountsNewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onClick'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    ivNavView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    // The toolbar id and the loading id come from R classes of other packages, so the inflated
    // layout must use exactly those ids or binding throws.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddNewAccount = Utils.findRequiredViewAsType(source, R.id.tvAddNewAccount, "field 'tvAddNewAccount'", AppCompatButton.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.rv_accounts = Utils.findRequiredViewAsType(source, R.id.rv_accounts, "field 'rv_accounts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountsNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
    target.tvAddNewAccount = null;
    target.loading = null;
    target.rv_accounts = null;

    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}
