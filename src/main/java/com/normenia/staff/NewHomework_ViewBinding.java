/*
 * Looks up eleven views of a NewHomework screen under a given root view, writes them into its
 * fields, and nulls those same fields when unbind is called. The constructor does all the binding
 * at once, so the root must already hold every id. Unbind may run only once per binder.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of NewHomework by id and clears them on unbind (the ButterKnife 10 form of
 * NewHomework$$ViewBinder, with the same bindings).
 */
public class NewHomework_ViewBinding implements Unbinder {
  private NewHomework target;

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws IllegalStateException naming the
   * quoted field if the id is missing or the view is not of the given class. A layout edit that
   * drops or retypes one of these views therefore fails here, at bind time, rather than later at
   * use.
   */
  public NewHomework_ViewBinding(NewHomework target, View source) {
    this.target = target;

    target.llEnterHw = Utils.findRequiredViewAsType(source, R.id.llEnterHw, "field 'llEnterHw'", LinearLayout.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.etHomeworkDesc = Utils.findRequiredViewAsType(source, R.id.etHomeworkDesc, "field 'etHomeworkDesc'", EditText.class);
    // The field and the id differ here: btHomework is filled from btAssignHomework, so renaming
    // either side needs this line changed too.
    target.btHomework = Utils.findRequiredViewAsType(source, R.id.btAssignHomework, "field 'btHomework'", Button.class);
    target.rgHwType = Utils.findRequiredViewAsType(source, R.id.rgHwType, "field 'rgHwType'", RadioGroup.class);
    target.rbNewHomework = Utils.findRequiredViewAsType(source, R.id.rbNewHomework, "field 'rbNewHomework'", RadioButton.class);
    target.rbNoHomeWork = Utils.findRequiredViewAsType(source, R.id.rbNoHomeWork, "field 'rbNoHomeWork'", RadioButton.class);
    target.tvHwDescLable = Utils.findRequiredViewAsType(source, R.id.tvHwDescLable, "field 'tvHwDescLable'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewHomework target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so a second call on this binder hits the
    // check above and throws instead of clearing the fields again.
    this.target = null;

    target.llEnterHw = null;
    target.spStandard = null;
    target.spSection = null;
    target.spSubject = null;
    target.etHomeworkDesc = null;
    target.btHomework = null;
    target.rgHwType = null;
    target.rbNewHomework = null;
    target.rbNoHomeWork = null;
    target.tvHwDescLable = null;
    target.loading = null;
  }
}
