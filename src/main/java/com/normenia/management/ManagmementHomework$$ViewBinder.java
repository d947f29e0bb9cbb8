/*
 * Looks up the four views the homework fragment needs inside the given source view and assigns
 * them to its fields, then clears those fields again on unbind. Each lookup goes through the
 * finder, which fails with the quoted field name when the id is absent or the view has another
 * type.
 */
package com.normenia.management;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class ManagmementHomework$$ViewBinder<T extends com.normenia.management.ManagmementHomework> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.spStandard, "field 'spStandard'");
    target.spStandard = (Spinner) finder.castView(view, R.id.spStandard, "field 'spStandard'");
    view = (View) finder.findRequiredView(source, R.id.spSection, "field 'spSection'");
    target.spSection = (Spinner) finder.castView(view, R.id.spSection, "field 'spSection'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (ProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
    view = (View) finder.findRequiredView(source, R.id.elvHomeWork, "field 'elvHomeWork'");
    target.elvHomeWork = (ExpandableListView) finder.castView(view, R.id.elvHomeWork, "field 'elvHomeWork'");
  }

  /**
   * Nulling every bound field lets the fragment drop its view references once its views go away.
   */
  @Override public void unbind(T target) {
    target.spStandard = null;
    target.spSection = null;
    target.loading = null;
    target.elvHomeWork = null;
  }
}
