/*
 * Connects ReturnBookActivity to its layout. The constructors look up ten views by id and store
 * them in the activity's fields, and they route taps on the barcode icon to the activity's click
 * method. unbind clears those fields and detaches that click listener. A binding can be unbound
 * only once, and a second call throws.
 */
package com.normenia.student.students_new.library;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ReturnBookActivity_ViewBinding implements Unbinder {
  private ReturnBookActivity target;

  private View imgBarcodeView;

  public ReturnBookActivity_ViewBinding(ReturnBookActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // onCreate does this by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ReturnBookActivity_ViewBinding(final ReturnBookActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, and the error
    // message names the field being bound.
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.dateTxtTv = Utils.findRequiredViewAsType(source, R.id.dateTxt_tv, "field 'dateTxtTv'", EditText.class);
    target.dateFL = Utils.findRequiredViewAsType(source, R.id.date_FL, "field 'dateFL'", FrameLayout.class);
    target.sampleLogoIv = Utils.findRequiredViewAsType(source, R.id.sampleLogo_iv, "field 'sampleLogoIv'", ImageView.class);
    target.bookIv = Utils.findRequiredViewAsType(source, R.id.book_iv, "field 'bookIv'", ImageView.class);
    target.selectUserFL = Utils.findRequiredViewAsType(source, R.id.selectUser_FL, "field 'selectUserFL'", FrameLayout.class);
    target.dateretunTv = Utils.findRequiredViewAsType(source, R.id.dateretun_tv, "field 'dateretunTv'", TextView.class);
    target.dateretunFL = Utils.findRequiredViewAsType(source, R.id.dateretun_FL, "field 'dateretunFL'", FrameLayout.class);
    // img_barcode has no field of its own in the activity. The view is kept in imgBarcodeView only
    // so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.img_barcode, "method 'click'");
    imgBarcodeView = view;
    // The debouncing listener ignores further taps until the main thread has run again, so a fast
    // double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    ReturnBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNavImage = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.dateTxtTv = null;
    target.dateFL = null;
    target.sampleLogoIv = null;
    target.bookIv = null;
    target.selectUserFL = null;
    target.dateretunTv = null;
    target.dateretunFL = null;

    // Detaching the listener drops the reference to the activity that the anonymous listener holds
    // through target.
    imgBarcodeView.setOnClickListener(null);
    imgBarcodeView = null;
  }
}
