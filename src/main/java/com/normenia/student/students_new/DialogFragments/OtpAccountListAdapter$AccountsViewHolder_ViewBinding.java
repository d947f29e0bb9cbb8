/*
 * Looks up the six views of one account row by id inside a given root view and stores each in the
 * matching field of an AccountsViewHolder; unbind later sets those fields back to null.
 * ButterKnife's findRequiredViewAsType throws if an id is absent or the view has another type.
 */
package com.normenia.student.students_new.DialogFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class OtpAccountListAdapter$AccountsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which marks the bindings as cleared.
   */
  private OtpAccountListAdapter.AccountsViewHolder target;

  public OtpAccountListAdapter$AccountsViewHolder_ViewBinding(
      OtpAccountListAdapter.AccountsViewHolder target, View source) {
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
    OtpAccountListAdapter.AccountsViewHolder target = this.target;
    // Unbinding may happen once only; a second call finds target already null and throws.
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
