/*
 * Connects an AccountsAdapter.AccountsViewHolder to the six views of one account row: the
 * constructor finds each view by id under the given source view and casts it to its widget type,
 * and unbind sets those holder fields back to null. The constructor must run before the holder's
 * fields are used, and unbind may be called only once per binding.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AccountsAdapter$AccountsViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder; unbind sets it to null, which is what makes a second
   * unbind throw.
   */
  private AccountsAdapter.AccountsViewHolder target;

  public AccountsAdapter$AccountsViewHolder_ViewBinding(AccountsAdapter.AccountsViewHolder target,
      View source) {
    this.target = target;

    target.ivPhoto1 = Utils.findRequiredViewAsType(source, R.id.ivPhoto1, "field 'ivPhoto1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tvName1, "field 'tvName1'", TextView.class);
    target.tvUserType1 = Utils.findRequiredViewAsType(source, R.id.tvUserType1, "field 'tvUserType1'", TextView.class);
    target.tvUserId1 = Utils.findRequiredViewAsType(source, R.id.tvUserId1, "field 'tvUserId1'", TextView.class);
    target.cvUser1 = Utils.findRequiredViewAsType(source, R.id.cvUser1, "field 'cvUser1'", CardView.class);
    target.ivDelete1 = Utils.findRequiredViewAsType(source, R.id.ivDelete1, "field 'ivDelete1'", ImageView.class);
  }

  @Override
  public void unbind() {
    AccountsAdapter.AccountsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto1 = null;
    target.tvName1 = null;
    target.tvUserType1 = null;
    target.tvUserId1 = null;
    target.cvUser1 = null;
    target.ivDelete1 = null;
  }
}
