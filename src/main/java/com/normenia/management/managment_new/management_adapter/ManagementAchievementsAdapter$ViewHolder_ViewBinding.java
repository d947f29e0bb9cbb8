/*
 * Binds the eleven views of a ManagementAchievementsAdapter row into its ViewHolder fields and
 * clears them again. The constructor looks up each view by id and casts it to the field's type.
 * unbind nulls every field and detaches the holder, and it may run only once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementAchievementsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementAchievementsAdapter.ViewHolder target;

  public ManagementAchievementsAdapter$ViewHolder_ViewBinding(
      ManagementAchievementsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A layout missing an id, or holding a view of another type, makes
    // findRequiredViewAsType throw IllegalStateException with the quoted field name, so the holder
    // is never half-bound.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.ivAttach = Utils.findRequiredViewAsType(source, R.id.iv_attach, "field 'ivAttach'", ImageView.class);
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.ivNoticeNext = Utils.findRequiredViewAsType(source, R.id.iv_notice_next, "field 'ivNoticeNext'", ImageView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.tvNoticeDate = Utils.findRequiredViewAsType(source, R.id.tv_notice_date, "field 'tvNoticeDate'", TextView.class);
    target.tvDiscipline = Utils.findRequiredViewAsType(source, R.id.tv_discipline, "field 'tvDiscipline'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpand'", ImageView.class);
    target.noticeLL = Utils.findRequiredViewAsType(source, R.id.notice_LL, "field 'noticeLL'", LinearLayout.class);
    target.llNotice = Utils.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagementAchievementsAdapter.ViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the holder's references to its views.
    target.ivImage = null;
    target.ivAttach = null;
    target.tvNoticeTitle = null;
    target.ivNoticeNext = null;
    target.ivDate = null;
    target.tvNoticeDate = null;
    target.tvDiscipline = null;
    target.tvDescription = null;
    target.ivExpand = null;
    target.noticeLL = null;
    target.llNotice = null;
  }
}
