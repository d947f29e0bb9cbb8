/*
 * Wires every view field of ManagementNewNoticeBoardActivity to its widget in an inflated view
 * tree and later clears those fields again, following ButterKnife's Unbinder contract. The
 * constructors look up each view by resource id and cast it to the field's type. unbind nulls the
 * same fields and drops the reference to the activity. The lookups run at once in the constructor,
 * so the layout must already be set on the activity before a binding is built.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.MultiSelectionSpinner;
import com.garladex.futuristicschools.R;
import com.sayantan.advancedspinner.MultiSpinner;

public class ManagementNewNoticeBoardActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how unbind detects a
   * second call.
   */
  private ManagementNewNoticeBoardActivity target;

  /**
   * Searches from the window's decor view, so it only works once the activity's content view is in
   * place; before that the lookups below fail.
   */
  public ManagementNewNoticeBoardActivity_ViewBinding(ManagementNewNoticeBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, so the same fields can be bound from any view that contains the
   * layout's ids.
   */
  public ManagementNewNoticeBoardActivity_ViewBinding(ManagementNewNoticeBoardActivity target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts to the given class; ButterKnife throws
    // IllegalStateException naming the quoted field when the id is absent or the view has another
    // type, so every one of these ids must exist in the layout with that type.
    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smsSwitch = Utils.findRequiredViewAsType(source, R.id.sms_Switch, "field 'smsSwitch'", Switch.class);
    target.calendarRedIMG = Utils.findRequiredViewAsType(source, R.id.calendar_red_IMG, "field 'calendarRedIMG'", ImageView.class);
    target.publishTV = Utils.findRequiredViewAsType(source, R.id.publish_TV, "field 'publishTV'", TextView.class);
    target.calendarsRedIMG = Utils.findRequiredViewAsType(source, R.id.calendars_red_IMG, "field 'calendarsRedIMG'", ImageView.class);
    target.expireTv = Utils.findRequiredViewAsType(source, R.id.expire_tv, "field 'expireTv'", TextView.class);
    target.fireCB = Utils.findRequiredViewAsType(source, R.id.fire_CB, "field 'fireCB'", CheckBox.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submit_btn, "field 'submitBtn'", LinearLayout.class);
    target.titleET = Utils.findRequiredViewAsType(source, R.id.title_ET, "field 'titleET'", EditText.class);
    target.descriptionET = Utils.findRequiredViewAsType(source, R.id.description_ET, "field 'descriptionET'", EditText.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.pdfLL = Utils.findRequiredViewAsType(source, R.id.pdf_LL, "field 'pdfLL'", LinearLayout.class);
    target.galleryLL = Utils.findRequiredViewAsType(source, R.id.gallery_LL, "field 'galleryLL'", LinearLayout.class);
    target.cameraLL = Utils.findRequiredViewAsType(source, R.id.camera_LL, "field 'cameraLL'", LinearLayout.class);
    target.selectedIMG = Utils.findRequiredViewAsType(source, R.id.selected_IMG, "field 'selectedIMG'", ImageView.class);
    target.llStandard = Utils.findRequiredViewAsType(source, R.id.llStandard, "field 'llStandard'", LinearLayout.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.spinnerRL = Utils.findRequiredViewAsType(source, R.id.spinner_RL, "field 'spinnerRL'", LinearLayout.class);
    // MultiChoicesPINNER and multi_one use two different multi-select spinner classes from
    // different packages, and each needs its own id in the layout.
    target.MultiChoicesPINNER = Utils.findRequiredViewAsType(source, R.id.MultiChoicesPINNER, "field 'MultiChoicesPINNER'", MultiSelectionSpinner.class);
    target.multi_one = Utils.findRequiredViewAsType(source, R.id.multi_one, "field 'multi_one'", MultiSpinner.class);
    target.SelectedTV = Utils.findRequiredViewAsType(source, R.id.SelectedTV, "field 'SelectedTV'", TextView.class);
  }

  /**
   * Nulls every field the constructor set, one assignment per lookup above; a field added there
   * needs a matching line here.
   */
  @Override
  public void unbind() {
    ManagementNewNoticeBoardActivity target = this.target;
    // A second unbind finds target already null and fails fast instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields marks this binding as used up.
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.smsSwitch = null;
    target.calendarRedIMG = null;
    target.publishTV = null;
    target.calendarsRedIMG = null;
    target.expireTv = null;
    target.fireCB = null;
    target.submitBtn = null;
    target.titleET = null;
    target.descriptionET = null;
    target.loading = null;
    target.pdfLL = null;
    target.galleryLL = null;
    target.cameraLL = null;
    target.selectedIMG = null;
    target.llStandard = null;
    target.spStandard = null;
    target.tvDocName = null;
    target.spinnerRL = null;
    target.MultiChoicesPINNER = null;
    target.multi_one = null;
    target.SelectedTV = null;
  }
}
