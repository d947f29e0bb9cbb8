/*
 * Connects every widget field of AddVisitorEntryActivity to its view in the layout and nulls those
 * fields on unbind. The one-argument constructor uses the activity's window decor view as the
 * search root, so it must run after setContentView; the two-argument form accepts any root. Each
 * of the 29 lookups throws if its id is missing or the view has another type, so the layout must
 * contain all of them. unbind throws on a second call.
 */
package com.normenia.GateKeeper;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class AddVisitorEntryActivity_ViewBinding implements Unbinder {

  /**
   * Holds the activity only between construction and unbind; null marks the bindings as cleared.
   */
  private AddVisitorEntryActivity target;

  /**
   * The decor view is the top of the window's view tree, which contains the activity layout once
   * it has been set.
   */
  @UiThread
  public AddVisitorEntryActivity_ViewBinding(AddVisitorEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddVisitorEntryActivity_ViewBinding(AddVisitorEntryActivity target, View source) {
    // Lookups run in field order; the first missing or mistyped view throws, leaving earlier
    // fields assigned and later ones untouched.
    this.target = target;

    // Field names are used as they stand in the activity, including mixed casing such as DatetV
    // and edt_address.
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.DatetV = Utils.findRequiredViewAsType(source, R.id.DatetV, "field 'DatetV'", TextView.class);
    target.TimeTv = Utils.findRequiredViewAsType(source, R.id.TimeTv, "field 'TimeTv'", TextView.class);
    target.visitorImage = Utils.findRequiredViewAsType(source, R.id.visitorImage, "field 'visitorImage'", ImageView.class);
    target.ImageUpload = Utils.findRequiredViewAsType(source, R.id.ImageUpload, "field 'ImageUpload'", Button.class);
    target.PurposeSpinner = Utils.findRequiredViewAsType(source, R.id.PurposeSpinner, "field 'PurposeSpinner'", Spinner.class);
    target.StandardSpinner = Utils.findRequiredViewAsType(source, R.id.StandardSpinner, "field 'StandardSpinner'", Spinner.class);
    target.SecSpinner = Utils.findRequiredViewAsType(source, R.id.SecSpinner, "field 'SecSpinner'", Spinner.class);
    target.StudentSpinner = Utils.findRequiredViewAsType(source, R.id.StudentSpinner, "field 'StudentSpinner'", Spinner.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
    target.StudentLL = Utils.findRequiredViewAsType(source, R.id.StudentLL, "field 'StudentLL'", LinearLayout.class);
    target.ParentLL = Utils.findRequiredViewAsType(source, R.id.ParentLL, "field 'ParentLL'", LinearLayout.class);
    // The radio group and both of its buttons are bound separately, so the activity can read
    // either the group's checked id or each button's own state.
    target.IdRG = Utils.findRequiredViewAsType(source, R.id.IdRG, "field 'IdRG'", RadioGroup.class);
    target.YesRB = Utils.findRequiredViewAsType(source, R.id.YesRB, "field 'YesRB'", RadioButton.class);
    target.NoRB = Utils.findRequiredViewAsType(source, R.id.NoRB, "field 'NoRB'", RadioButton.class);
    target.ImageUploadProof = Utils.findRequiredViewAsType(source, R.id.ImageUploadProof, "field 'ImageUploadProof'", Button.class);
    target.selected_IMG = Utils.findRequiredViewAsType(source, R.id.selected_IMG, "field 'selected_IMG'", ImageView.class);
    target.StaffSpinner = Utils.findRequiredViewAsType(source, R.id.StaffSpinner, "field 'StaffSpinner'", Spinner.class);
    target.AddEntryBtn = Utils.findRequiredViewAsType(source, R.id.AddEntryBtn, "field 'AddEntryBtn'", Button.class);
    target.tv_toolbar_title = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tv_toolbar_title'", TextView.class);
    target.EdtName = Utils.findRequiredViewAsType(source, R.id.EdtName, "field 'EdtName'", EditText.class);
    target.edt_address = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edt_address'", EditText.class);
    target.EdtMobile = Utils.findRequiredViewAsType(source, R.id.EdtMobile, "field 'EdtMobile'", EditText.class);
    target.TypeSpinner = Utils.findRequiredViewAsType(source, R.id.TypeSpinner, "field 'TypeSpinner'", Spinner.class);
    // VendorLL and VendorTypeSpinner are required like every other view here, whether or not the
    // activity shows them.
    target.VendorLL = Utils.findRequiredViewAsType(source, R.id.VendorLL, "field 'VendorLL'", LinearLayout.class);
    target.VendorTypeSpinner = Utils.findRequiredViewAsType(source, R.id.VendorTypeSpinner, "field 'VendorTypeSpinner'", Spinner.class);
    target.TypeTv = Utils.findRequiredViewAsType(source, R.id.TypeTv, "field 'TypeTv'", TextView.class);
    target.PurposeTv = Utils.findRequiredViewAsType(source, R.id.PurposeTv, "field 'PurposeTv'", TextView.class);
    target.ToMeetTv = Utils.findRequiredViewAsType(source, R.id.ToMeetTv, "field 'ToMeetTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target and clears it before the check passes on, so a second unbind fails at the null
    // test before any field is touched.
    AddVisitorEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field so the activity no longer holds view references; any use of these
    // fields in the activity after unbind sees null.
    target.back_IMG = null;
    target.DatetV = null;
    target.TimeTv = null;
    target.visitorImage = null;
    target.ImageUpload = null;
    target.PurposeSpinner = null;
    target.StandardSpinner = null;
    target.SecSpinner = null;
    target.StudentSpinner = null;
    target.loader = null;
    target.StudentLL = null;
    target.ParentLL = null;
    target.IdRG = null;
    target.YesRB = null;
    target.NoRB = null;
    target.ImageUploadProof = null;
    target.selected_IMG = null;
    target.StaffSpinner = null;
    target.AddEntryBtn = null;
    target.tv_toolbar_title = null;
    target.EdtName = null;
    target.edt_address = null;
    target.EdtMobile = null;
    target.TypeSpinner = null;
    target.VendorLL = null;
    target.VendorTypeSpinner = null;
    target.TypeTv = null;
    target.PurposeTv = null;
    target.ToMeetTv = null;
  }
}
