/*
 * Finds four views of an AllStaffsList in the given view and assigns them to its fields: the staff
 * list, the empty text, the progress bar and the search field. unbind nulls the same four fields,
 * so the target keeps no view references, and may run only once.
 */
package com.normenia.management;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of AllStaffsList by id and clears them on unbind (the ButterKnife 10 form of
 * AllStaffsList$$ViewBinder, with the same bindings).
 */
public class AllStaffsList_ViewBinding implements Unbinder {
  private AllStaffsList target;

  public AllStaffsList_ViewBinding(AllStaffsList target, View source) {
    this.target = target;

    // Each call throws an exception naming the field when the id is absent or of another type.
    target.lvStaffs = Utils.findRequiredViewAsType(source, R.id.lvStaffs, "field 'lvStaffs'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    AllStaffsList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.lvStaffs = null;
    target.tvEmpty = null;
    target.loading = null;
    target.etSearch = null;
  }
}
