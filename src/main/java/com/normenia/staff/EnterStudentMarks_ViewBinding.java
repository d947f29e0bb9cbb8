/*
 * Binds the marks list, the name text and the loading indicator of an EnterStudentMarks screen
 * into that object's fields; unbind() sets them back to null and can run only once.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class EnterStudentMarks_ViewBinding implements Unbinder {
  private EnterStudentMarks target;

  /**
   * There is no single-argument constructor, so the caller must pass the root view that holds all
   * three ids.
   */
  public EnterStudentMarks_ViewBinding(EnterStudentMarks target, View source) {
    this.target = target;

    target.lvMarks = Utils.findRequiredViewAsType(source, R.id.lvMarks, "field 'lvMarks'", ListView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    EnterStudentMarks target = this.target;
    // Throws on a second unbind(), because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMarks = null;
    target.tvName = null;
    target.loading = null;
  }
}
