/*
 * Fills the five annotated view fields of a marks-entry row holder by looking each id up in the
 * row and checking its type. unbind() clears them, and a second call throws.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * Binding helper whose constructor must run before the adapter touches any holder field, since
 * onBindViewHolder reads these views directly.
 */
public class StaffClassProgressMarksEntryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StaffClassProgressMarksEntryAdapter.ViewHolder target;

  public StaffClassProgressMarksEntryAdapter$ViewHolder_ViewBinding(StaffClassProgressMarksEntryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is missing or of another
    // type, so the row layout must contain all five views.
    target.tvRollNo = Utils.findRequiredViewAsType(source, R.id.tvRollNo, "field 'tvRollNo'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    // marksWatcher is not in the list of fields filled here, because it carries no binding
    // annotation; the adapter sets it itself during binding.
    target.marksET = Utils.findRequiredViewAsType(source, R.id.marks_ET, "field 'marksET'", EditText.class);
    target.lay_spin = Utils.findRequiredViewAsType(source, R.id.lay_spin, "field 'lay_spin'", LinearLayout.class);
    target.checkbox_is_absent = Utils.findRequiredViewAsType(source, R.id.checkbox_is_absent, "field 'checkbox_is_absent'", CheckBox.class);
  }

  @Override
  public void unbind() {
    StaffClassProgressMarksEntryAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second release is stopped here rather than
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRollNo = null;
    target.tvName = null;
    target.marksET = null;
    target.lay_spin = null;
    target.checkbox_is_absent = null;
  }
}
