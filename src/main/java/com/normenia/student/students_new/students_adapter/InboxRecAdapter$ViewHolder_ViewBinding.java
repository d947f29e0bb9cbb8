/*
 * Binds the views of an inbox row to the fields of InboxRecAdapter.ViewHolder and clears them
 * later. The constructor looks up each id in the row view and assigns it to the matching field,
 * failing if a view is missing or has the wrong type. unbind drops the holder reference first and
 * then nulls every field, so it can succeed only once.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class InboxRecAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. Null marks the bindings as cleared.
   */
  private InboxRecAdapter.ViewHolder target;

  public InboxRecAdapter$ViewHolder_ViewBinding(InboxRecAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the field name as its description, so a missing or mistyped view is
    // reported by the field it was meant for.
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
    InboxRecAdapter.ViewHolder target = this.target;
    // A second call to unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
