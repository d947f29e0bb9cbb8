/*
 * Fills the four view fields of a TestStartViewholder: test name text, test image, circle
 * background layout and tick image. unbind nulls them once, and a second unbind throws.
 * findRequiredViewAsType throws if the test_start_item layout lacks one of these ids or holds a
 * view of another class.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class TestStartAdapter$TestStartViewholder_ViewBinding implements Unbinder {
  private TestStartAdapter.TestStartViewholder target;

  public TestStartAdapter$TestStartViewholder_ViewBinding(TestStartAdapter.TestStartViewholder target,
      View source) {
    this.target = target;

    target.txt_test = Utils.findRequiredViewAsType(source, R.id.txt_test, "field 'txt_test'", TextView.class);
    target.img_test = Utils.findRequiredViewAsType(source, R.id.img_test, "field 'img_test'", ImageView.class);
    target.lay_back = Utils.findRequiredViewAsType(source, R.id.lay_back, "field 'lay_back'", RelativeLayout.class);
    // The field tickImg is found by R.id.tick_img; the names differ, so both sides must change
    // together.
    target.tickImg = Utils.findRequiredViewAsType(source, R.id.tick_img, "field 'tickImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    TestStartAdapter.TestStartViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_test = null;
    target.img_test = null;
    target.lay_back = null;
    target.tickImg = null;
  }
}
