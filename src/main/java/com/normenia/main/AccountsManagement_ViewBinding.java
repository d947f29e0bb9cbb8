/*
 * Binds the AccountsManagement fields to views under a given source view. The layout holds three
 * parallel rows, numbered 1 to 3, and each row has a name, user id and user type text, an add
 * icon, a remove icon and an action layout. It also binds one progress bar. unbind drops the
 * binder's reference first and then nulls every bound field. This lets the screen release its
 * views, and it stops the binder from being unbound twice.
 */
package com.normenia.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AccountsManagement_ViewBinding implements Unbinder {
  private AccountsManagement target;

  /**
   * The caller supplies the root to search, so every id listed below must be present under source.
   * findRequiredViewAsType throws on the first id that is missing or has the wrong type, and any
   * fields assigned before that point stay set.
   */
  public AccountsManagement_ViewBinding(AccountsManagement target, View source) {
    this.target = target;

    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tvName3, "field 'tvName3'", TextView.class);
    target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tvUserId1, "field 'tvUserId1'", TextView.class);
    target.tvUserId2 = Utils.findRequiredViewAsType(source, R.id.tvUserId2, "field 'tvUserId2'", TextView.class);
    target.tvUserId3 = Utils.findRequiredViewAsType(source, R.id.tvUserId3, "field 'tvUserId3'", TextView.class);
    target.tvUserType1 = Utils.findRequiredViewAsType(source, R.id.tvUserType1, "field 'tvUserType1'", TextView.class);
    target.tvUserType2 = Utils.findRequiredViewAsType(source, R.id.tvUserType2, "field 'tvUserType2'", TextView.class);
    target.tvUserType3 = Utils.findRequiredViewAsType(source, R.id.tvUserType3, "field 'tvUserType3'", TextView.class);
    target.ivAdd1 = Utils.findRequiredViewAsType(source, R.id.ivAdd1, "field 'ivAdd1'", ImageView.class);
    target.ivAdd2 = Utils.findRequiredViewAsType(source, R.id.ivAdd2, "field 'ivAdd2'", ImageView.class);
    target.ivAdd3 = Utils.findRequiredViewAsType(source, R.id.ivAdd3, "field 'ivAdd3'", ImageView.class);
    target.ivRemove1 = Utils.findRequiredViewAsType(source, R.id.ivRemove1, "field 'ivRemove1'", ImageView.class);
    target.ivRemove2 = Utils.findRequiredViewAsType(source, R.id.ivRemove2, "field 'ivRemove2'", ImageView.class);
    target.ivRemove3 = Utils.findRequiredViewAsType(source, R.id.ivRemove3, "field 'ivRemove3'", ImageView.class);
    target.llAction1 = Utils.findRequiredViewAsType(source, R.id.llAction1, "field 'llAction1'", LinearLayout.class);
    target.llAction2 = Utils.findRequiredViewAsType(source, R.id.llAction2, "field 'llAction2'", LinearLayout.class);
    target.llAction3 = Utils.findRequiredViewAsType(source, R.id.llAction3, "field 'llAction3'", LinearLayout.class);
    // This id is resolved through the payu UI library's R class, not the app's R, so the layout
    // must include the view that declares that id.
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AccountsManagement target = this.target;
    // The null check makes unbind single-use: after the first call this.target is null and any
    // later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so a call made during or after this one
    // still hits the check above.
    this.target = null;

    // Nulling each field releases the screen's references to its views. Each field bound in the
    // constructor has a matching line here and must stay in step with it.
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvUserId1 = null;
    target.tvUserId2 = null;
    target.tvUserId3 = null;
    target.tvUserType1 = null;
    target.tvUserType2 = null;
    target.tvUserType3 = null;
    target.ivAdd1 = null;
    target.ivAdd2 = null;
    target.ivAdd3 = null;
    target.ivRemove1 = null;
    target.ivRemove2 = null;
    target.ivRemove3 = null;
    target.llAction1 = null;
    target.llAction2 = null;
    target.llAction3 = null;
    target.loading = null;
  }
}
