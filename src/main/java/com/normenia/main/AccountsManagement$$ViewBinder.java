/*
 * ButterKnife binder for AccountsManagement, linking nineteen view fields to layout views found by
 * id. The fields form three numbered rows of the same shape, each with a name, user id and user
 * type label, add and remove icons, and an action container, plus one loading view. bind searches
 * the source for each id, so it must run after the layout is in place; unbind sets every field
 * back to null in the same order.
 */
package com.normenia.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class AccountsManagement$$ViewBinder<T extends AccountsManagement> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair of calls first demands that the view exists, naming the field in the failure
    // message, then casts it; a layout missing any of these ids fails the whole bind.
    view = finder.findRequiredView(source, R.id.tvName1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tvName1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tvName2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tvName2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tvName3, "field 'tvName3'");
    target.tvName3 = finder.castView(view, R.id.tvName3, "field 'tvName3'");
    view = finder.findRequiredView(source, R.id.tvUserId1, "field 'tvUserId1'");
    target.tvUserId1 = finder.castView(view, R.id.tvUserId1, "field 'tvUserId1'");
    view = finder.findRequiredView(source, R.id.tvUserId2, "field 'tvUserId2'");
    target.tvUserId2 = finder.castView(view, R.id.tvUserId2, "field 'tvUserId2'");
    view = finder.findRequiredView(source, R.id.tvUserId3, "field 'tvUserId3'");
    target.tvUserId3 = finder.castView(view, R.id.tvUserId3, "field 'tvUserId3'");
    view = finder.findRequiredView(source, R.id.tvUserType1, "field 'tvUserType1'");
    target.tvUserType1 = finder.castView(view, R.id.tvUserType1, "field 'tvUserType1'");
    view = finder.findRequiredView(source, R.id.tvUserType2, "field 'tvUserType2'");
    target.tvUserType2 = finder.castView(view, R.id.tvUserType2, "field 'tvUserType2'");
    view = finder.findRequiredView(source, R.id.tvUserType3, "field 'tvUserType3'");
    target.tvUserType3 = finder.castView(view, R.id.tvUserType3, "field 'tvUserType3'");
    // castView converts to whatever type the target field declares, so a mismatch between layout
    // and field shows up here during bind rather than at first use.
    view = finder.findRequiredView(source, R.id.ivAdd1, "field 'ivAdd1'");
    target.ivAdd1 = finder.castView(view, R.id.ivAdd1, "field 'ivAdd1'");
    view = finder.findRequiredView(source, R.id.ivAdd2, "field 'ivAdd2'");
    target.ivAdd2 = finder.castView(view, R.id.ivAdd2, "field 'ivAdd2'");
    view = finder.findRequiredView(source, R.id.ivAdd3, "field 'ivAdd3'");
    target.ivAdd3 = finder.castView(view, R.id.ivAdd3, "field 'ivAdd3'");
    view = finder.findRequiredView(source, R.id.ivRemove1, "field 'ivRemove1'");
    target.ivRemove1 = finder.castView(view, R.id.ivRemove1, "field 'ivRemove1'");
    view = finder.findRequiredView(source, R.id.ivRemove2, "field 'ivRemove2'");
    target.ivRemove2 = finder.castView(view, R.id.ivRemove2, "field 'ivRemove2'");
    view = finder.findRequiredView(source, R.id.ivRemove3, "field 'ivRemove3'");
    target.ivRemove3 = finder.castView(view, R.id.ivRemove3, "field 'ivRemove3'");
    // The action containers share the row numbering of the labels, so suffix 2 ties llAction2 to
    // tvName2, tvUserId2 and tvUserType2.
    view = finder.findRequiredView(source, R.id.llAction1, "field 'llAction1'");
    target.llAction1 = finder.castView(view, R.id.llAction1, "field 'llAction1'");
    view = finder.findRequiredView(source, R.id.llAction2, "field 'llAction2'");
    target.llAction2 = finder.castView(view, R.id.llAction2, "field 'llAction2'");
    view = finder.findRequiredView(source, R.id.llAction3, "field 'llAction3'");
    target.llAction3 = finder.castView(view, R.id.llAction3, "field 'llAction3'");
    // Unlike the numbered rows, only one loading view is bound.
    view = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Clearing the references lets the views be collected once the binding is released; any field
   * access after this sees null.
   */
  @Override public void unbind(T target) {
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvUserId1 = null;
    target.tvUserId2 = null;
    target.tvUserId3 = null;
    target.tvUserType1 = null;
    target.tvUserType2 = null;
    target.tvUserType3 = null;
    target.ivAdd1 = null;
    target.ivAdd2 = null;
    target.ivAdd3 = null;
    target.ivRemove1 = null;
    target.ivRemove2 = null;
    target.ivRemove3 = null;
    target.llAction1 = null;
    target.llAction2 = null;
    target.llAction3 = null;
    target.loading = null;
  }
}
