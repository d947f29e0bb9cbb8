/*
 * Binds the ten view fields of ProjectWorkFragments from the inflated project layout and clears
 * them again on unbind. ButterKnife finds this class for ProjectWorkFragments and returns it as
 * the Unbinder that the fragment stores and calls in onDestroyView, so the fields point at views
 * only between onCreateView and onDestroyView.
 */
package com.normenia.student.students_new.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProjectWorkFragments_ViewBinding implements Unbinder {
  private ProjectWorkFragments target;

  public ProjectWorkFragments_ViewBinding(ProjectWorkFragments target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another type throws at bind time with a
    // message naming the field, so the layout must contain all ten views.
    target.projectIMG = Utils.findRequiredViewAsType(source, R.id.project_IMG, "field 'projectIMG'", ImageView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.tvSubmissionDate = Utils.findRequiredViewAsType(source, R.id.tv_submission_date, "field 'tvSubmissionDate'", TextView.class);
    target.tvGroups = Utils.findRequiredViewAsType(source, R.id.tv_groups, "field 'tvGroups'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTextReference = Utils.findRequiredViewAsType(source, R.id.tv_text_reference, "field 'tvTextReference'", TextView.class);
    target.tvReference = Utils.findRequiredViewAsType(source, R.id.tv_reference, "field 'tvReference'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectWorkFragments target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind hits the check above and
    // throws.
    this.target = null;

    // Setting the fields to null drops the fragment's references to the old views, letting them be
    // garbage collected once the view hierarchy is gone.
    target.projectIMG = null;
    target.fab = null;
    target.tvNoticeTitle = null;
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.tvSubmissionDate = null;
    target.tvGroups = null;
    target.tvContent = null;
    target.tvTextReference = null;
    target.tvReference = null;
  }
}
