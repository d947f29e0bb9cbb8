/*
 * Connects each widget field of a ProjectWorkAdapter.ViewHolder to the matching view inside its
 * item view, and later clears those references again. The constructor looks up each view by id
 * under the given source view and casts it to the field's type. unbind drops the holder reference
 * first and then nulls every field, so a second unbind call fails instead of passing silently.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ProjectWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectWorkAdapter.ViewHolder target;

  public ProjectWorkAdapter$ViewHolder_ViewBinding(ProjectWorkAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name goes into that error. A layout missing any of these eight ids therefore fails when the
    // holder is built, not later during binding.
    target.projectIMG = Utils.findRequiredViewAsType(source, R.id.project_IMG, "field 'projectIMG'", ImageView.class);
    target.tvClassSec = Utils.findRequiredViewAsType(source, R.id.tv_ClassSec, "field 'tvClassSec'", TextView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ProjectWorkAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a double unbind surfaces as an exception
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectIMG = null;
    target.tvClassSec = null;
    target.tvNoticeDate = null;
    target.tvNoticeTitle = null;
    target.ivNoticeNext = null;
    target.ivAttach = null;
    target.tvNoticeContent = null;
    target.cardView = null;
  }
}
