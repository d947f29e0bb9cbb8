/*
 * Connects a FeesPaymentAdapter.ViewHolder to the four views of its row. The constructor, reached
 * through ButterKnife.bind, looks each view up by id and stores it in the holder. unbind nulls the
 * fields again and may run only once.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class FeesPaymentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FeesPaymentAdapter.ViewHolder target;

  public FeesPaymentAdapter$ViewHolder_ViewBinding(FeesPaymentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name.
    target.componentTv = Utils.findRequiredViewAsType(source, R.id.component_tv, "field 'componentTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.img_download = Utils.findRequiredViewAsType(source, R.id.img_download, "field 'img_download'", ImageView.class);
    target.lay_parent = Utils.findRequiredViewAsType(source, R.id.lay_parent, "field 'lay_parent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeesPaymentAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.componentTv = null;
    target.amountTv = null;
    target.img_download = null;
    target.lay_parent = null;
  }
}
