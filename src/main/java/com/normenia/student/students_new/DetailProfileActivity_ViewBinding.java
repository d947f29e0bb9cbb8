/*
 * Binds the picture and cancel-icon fields of the profile detail screen from a root view and nulls
 * them on unbind. The one-argument form roots at the window decor view. A missing view, or one of
 * the wrong class, throws while the binding is being constructed.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class DetailProfileActivity_ViewBinding implements Unbinder {
  private DetailProfileActivity target;

  public DetailProfileActivity_ViewBinding(DetailProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailProfileActivity_ViewBinding(DetailProfileActivity target, View source) {
    this.target = target;

    target.DetailProfilePic = Utils.findRequiredViewAsType(source, R.id.DetailProfilePic, "field 'DetailProfilePic'", ImageView.class);
    target.cancel_img = Utils.findRequiredViewAsType(source, R.id.cancel_img, "field 'cancel_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailProfileActivity target = this.target;
    // Unbinding twice throws; the null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.DetailProfilePic = null;
    target.cancel_img = null;
  }
}
