/*
 * Binds a SendInboxMessage screen's two spinners, student list, select-all row and checkbox,
 * progress bar and compose button from a root view, and releases them in unbind. All ids except
 * loading come from the imported R class. The constructor fills the fields before unbind can clear
 * them, and a second unbind is refused.
 */
package com.normenia.management;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class SendInboxMessage_ViewBinding implements Unbinder {
  private SendInboxMessage target;

  public SendInboxMessage_ViewBinding(SendInboxMessage target, View source) {
    this.target = target;

    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.lvStudents = Utils.findRequiredViewAsType(source, R.id.lvStudents, "field 'lvStudents'", ListView.class);
    target.llAllStudents = Utils.findRequiredViewAsType(source, R.id.llAllStudents, "field 'llAllStudents'", RelativeLayout.class);
    // The field cbAllChecked is bound to the id cbCheckAll, so renaming either one must keep this
    // pairing intact.
    target.cbAllChecked = Utils.findRequiredViewAsType(source, R.id.cbCheckAll, "field 'cbAllChecked'", CheckBox.class);
    target.loading = Utils.findRequiredViewAsType(source, com.payu.payuui.R.id.loading, "field 'loading'", ProgressBar.class);
    target.btComposeMessage = Utils.findRequiredViewAsType(source, R.id.btComposeMessage, "field 'btComposeMessage'", Button.class);
  }

  @Override
  public void unbind() {
    SendInboxMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled means any later unbind call reaches the null
    // check above and throws.
    this.target = null;

    target.spStandard = null;
    target.spSection = null;
    target.lvStudents = null;
    target.llAllStudents = null;
    target.cbAllChecked = null;
    target.loading = null;
    target.btComposeMessage = null;
  }
}
