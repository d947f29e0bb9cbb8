/*
 * Generated ButterKnife binder that runs when NewHomework calls ButterKnife.bind(this, view). bind
 * looks up each @Bind id in the inflated layout and stores the cast view in the matching fragment
 * field, and unbind clears those fields. Each description string names the field in the failure
 * message.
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

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

public class NewHomework$$ViewBinder<T extends com.normenia.staff.NewHomework> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: a missing id or a view of the wrong type stops binding instead of
   * leaving the field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.llEnterHw, "field 'llEnterHw'");
    target.llEnterHw = (LinearLayout) finder.castView(view, R.id.llEnterHw, "field 'llEnterHw'");
    view = (View) finder.findRequiredView(source, R.id.spStandard, "field 'spStandard'");
    target.spStandard = (Spinner) finder.castView(view, R.id.spStandard, "field 'spStandard'");
    view = (View) finder.findRequiredView(source, R.id.spSection, "field 'spSection'");
    target.spSection = (Spinner) finder.castView(view, R.id.spSection, "field 'spSection'");
    view = (View) finder.findRequiredView(source, R.id.spSubject, "field 'spSubject'");
    target.spSubject = (Spinner) finder.castView(view, R.id.spSubject, "field 'spSubject'");
    view = (View) finder.findRequiredView(source, R.id.etHomeworkDesc, "field 'etHomeworkDesc'");
    target.etHomeworkDesc = (EditText) finder.castView(view, R.id.etHomeworkDesc, "field 'etHomeworkDesc'");
    // The id and the field name differ here; the message names the field btHomework.
    view = (View) finder.findRequiredView(source, R.id.btAssignHomework, "field 'btHomework'");
    target.btHomework = (Button) finder.castView(view, R.id.btAssignHomework, "field 'btHomework'");
    view = (View) finder.findRequiredView(source, R.id.rgHwType, "field 'rgHwType'");
    target.rgHwType = (RadioGroup) finder.castView(view, R.id.rgHwType, "field 'rgHwType'");
    view = (View) finder.findRequiredView(source, R.id.rbNewHomework, "field 'rbNewHomework'");
    target.rbNewHomework = (RadioButton) finder.castView(view, R.id.rbNewHomework, "field 'rbNewHomework'");
    view = (View) finder.findRequiredView(source, R.id.rbNoHomeWork, "field 'rbNoHomeWork'");
    target.rbNoHomeWork = (RadioButton) finder.castView(view, R.id.rbNoHomeWork, "field 'rbNoHomeWork'");
    view = (View) finder.findRequiredView(source, R.id.tvHwDescLable, "field 'tvHwDescLable'");
    target.tvHwDescLable = (TextView) finder.castView(view, R.id.tvHwDescLable, "field 'tvHwDescLable'");
    view = (View) finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loading = (ProgressBar) finder.castView(view, R.id.loading, "field 'loading'");
  }

  /**
   * Nulls all eleven view fields so the fragment no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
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
