/*
 * Copies seven views from the inflated layout into the matching fields of a SendInboxMessage, and
 * clears them again on unbind. bind looks up each id with findRequiredView, which fails with the
 * quoted field name when the layout lacks that id, then casts the view to the field's type. unbind
 * sets the same seven fields to null, so the target keeps no view references afterwards.
 */
package com.normenia.management;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class SendInboxMessage$$ViewBinder<T extends SendInboxMessage> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.spStandard, "field 'spStandard'");
    target.spStandard = finder.castView(view, R.id.spStandard, "field 'spStandard'");
    view = finder.findRequiredView(source, R.id.spSection, "field 'spSection'");
    target.spSection = finder.castView(view, R.id.spSection, "field 'spSection'");
    view = finder.findRequiredView(source, R.id.lvStudents, "field 'lvStudents'");
    target.lvStudents = finder.castView(view, R.id.lvStudents, "field 'lvStudents'");
    view = finder.findRequiredView(source, R.id.llAllStudents, "field 'llAllStudents'");
    target.llAllStudents = finder.castView(view, R.id.llAllStudents, "field 'llAllStudents'");
    // The layout id cbCheckAll feeds the field cbAllChecked, so the description string names the
    // field rather than the id; renaming either side means updating both here.
    view = finder.findRequiredView(source, R.id.cbCheckAll, "field 'cbAllChecked'");
    target.cbAllChecked = finder.castView(view, R.id.cbCheckAll, "field 'cbAllChecked'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
    view = finder.findRequiredView(source, R.id.btComposeMessage, "field 'btComposeMessage'");
    target.btComposeMessage = finder.castView(view, R.id.btComposeMessage, "field 'btComposeMessage'");
  }

  @Override public void unbind(T target) {
    target.spStandard = null;
    target.spSection = null;
    target.lvStudents = null;
    target.llAllStudents = null;
    target.cbAllChecked = null;
    target.loading = null;
    target.btComposeMessage = null;
  }
}
