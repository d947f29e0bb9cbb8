/*
 * Wires the Accounts screen to a layout with three fixed account cards, each with a photo, name,
 * type, ID and delete icon, plus a toolbar, an added-accounts label, an add button and a progress
 * bar. Each field is found by id under the source view and cast to its widget type, so a missing
 * or mistyped view fails when binding runs rather than later. Taps on the nav icon go to
 * Accounts.onClick through a debouncing listener. unbind clears every field and that listener, and
 * may run only once.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class Accounts_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is why a second unbind throws IllegalStateException.
   */
  private Accounts target;

  /**
   * Holds the nav view separately so its listener can still be removed after the activity's fields
   * are cleared.
   */
  private View ivNavView;

  public Accounts_ViewBinding(Accounts target) {
    // Uses the window's decor view as the place to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Accounts_ViewBinding(final Accounts target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_nav, "field 'ivNav' and method 'onClick'");
    target.ivNav = Utils.castView(view, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    ivNavView = view;
    // Taps that arrive in quick succession are dropped, so a burst of taps calls onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivTbNotification = Utils.findRequiredViewAsType(source, R.id.iv_tb_notification, "field 'ivTbNotification'", ImageView.class);
    target.ivTbSearch = Utils.findRequiredViewAsType(source, R.id.iv_tb_search, "field 'ivTbSearch'", ImageView.class);
    // The toolbar id and the progress bar id come from R classes of other packages, so the layout
    // must carry those exact ids.
    target.toolbar = Utils.findRequiredViewAsType(source, info.androidhive.barcode.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The three cards have one set of fields each, so the number of cards is fixed by the layout,
    // not by how many accounts exist.
    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.ivPhoto1, "field 'ivPhoto1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvUserType1 = Utils.findRequiredViewAsType(source, R.id.tvUserType1, "field 'tvUserType1'", TextView.class);
    target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tvUserId1, "field 'tvUserId1'", TextView.class);
    target.cvUser1 = Utils.findRequiredViewAsType(source, R.id.cvUser1, "field 'cvUser1'", CardView.class);
    target.tvAddedLable = Utils.findRequiredViewAsType(source, R.id.tvAddedLable, "field 'tvAddedLable'", TextView.class);
    target.ivPhoto2 = Utils.findRequiredViewAsType(source, R.id.ivPhoto2, "field 'ivPhoto2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvUserType2 = Utils.findRequiredViewAsType(source, R.id.tvUserType2, "field 'tvUserType2'", TextView.class);
    target.tvUserId2 = Utils.findRequiredViewAsType(source, R.id.tvUserId2, "field 'tvUserId2'", TextView.class);
    target.cvUser2 = Utils.findRequiredViewAsType(source, R.id.cvUser2, "field 'cvUser2'", CardView.class);
    target.ivPhoto3 = Utils.findRequiredViewAsType(source, R.id.ivPhoto3, "field 'ivPhoto3'", ImageView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tvName3, "field 'tvName3'", TextView.class);
    target.tvUserType3 = Utils.findRequiredViewAsType(source, R.id.tvUserType3, "field 'tvUserType3'", TextView.class);
    target.tvUserId3 = Utils.findRequiredViewAsType(source, R.id.tvUserId3, "field 'tvUserId3'", TextView.class);
    target.cvUser3 = Utils.findRequiredViewAsType(source, R.id.cvUser3, "field 'cvUser3'", CardView.class);
    target.tvAddNewAccount = Utils.findRequiredViewAsType(source, R.id.tvAddNewAccount, "field 'tvAddNewAccount'", AppCompatButton.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.ivDelete1 = Utils.findRequiredViewAsType(source, R.id.ivDelete1, "field 'ivDelete1'", ImageView.class);
    target.ivDelete2 = Utils.findRequiredViewAsType(source, R.id.ivDelete2, "field 'ivDelete2'", ImageView.class);
    target.ivDelete3 = Utils.findRequiredViewAsType(source, R.id.ivDelete3, "field 'ivDelete3'", ImageView.class);
  }

  @Override
  public void unbind() {
    Accounts target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivNav = null;
    target.ivTbNotification = null;
    target.ivTbSearch = null;
    target.toolbar = null;
    target.ivPhoto1 = null;
    target.tvName1 = null;
    target.tvUserType1 = null;
    target.tvUserId1 = null;
    target.cvUser1 = null;
    target.tvAddedLable = null;
    target.ivPhoto2 = null;
    target.tvName2 = null;
    target.tvUserType2 = null;
    target.tvUserId2 = null;
    target.cvUser2 = null;
    target.ivPhoto3 = null;
    target.tvName3 = null;
    target.tvUserType3 = null;
    target.tvUserId3 = null;
    target.cvUser3 = null;
    target.tvAddNewAccount = null;
    target.loading = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;
    target.ivDelete3 = null;

    // The listener is removed through the saved view because target.ivNav was already set to null
    // above.
    ivNavView.setOnClickListener(null);
    ivNavView = null;
  }
}
