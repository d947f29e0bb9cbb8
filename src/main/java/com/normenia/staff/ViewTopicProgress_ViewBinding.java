/*
 * Binds the topics list, the standard, section and subject spinners and the loading indicator of a
 * ViewTopicProgress screen into its fields. The constructor fills them in order, and unbind()
 * clears them once and then refuses a second call.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ViewTopicProgress_ViewBinding implements Unbinder {
  private ViewTopicProgress target;

  /**
   * Requires the caller's root view; each id must be found under it with the stated class, or
   * binding stops at that lookup.
   */
  public ViewTopicProgress_ViewBinding(ViewTopicProgress target, View source) {
    this.target = target;

    // A missing or wrongly typed list view throws here before any spinner is bound.
    target.lvTopicsList = Utils.findRequiredViewAsType(source, R.id.lvTopicsList, "field 'lvTopicsList'", ListView.class);
    target.spStandard = Utils.findRequiredViewAsType(source, R.id.spStandard, "field 'spStandard'", Spinner.class);
    target.spSection = Utils.findRequiredViewAsType(source, R.id.spSection, "field 'spSection'", Spinner.class);
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.spSubject, "field 'spSubject'", Spinner.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ViewTopicProgress target = this.target;
    // Throws on a second call, because the first unbind() set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvTopicsList = null;
    target.spStandard = null;
    target.spSection = null;
    target.spSubject = null;
    target.loading = null;
  }
}
