/*
 * Attaches the tick, name, roll number, container and photo fields of an
 * InboxStudentListAdapter.ViewHolder to views found by id in a student row, and clears them on
 * unbind. Every lookup throws if its id is absent or the view has another type, so the row layout
 * must contain all five. After the first unbind target is null, and any further call throws rather
 * than clearing again.
 */
package com.normenia.staff.staff_new.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class InboxStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InboxStudentListAdapter.ViewHolder target;

  public InboxStudentListAdapter$ViewHolder_ViewBinding(InboxStudentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
    target.studentLL = Utils.findRequiredViewAsType(source, R.id.student_LL, "field 'studentLL'", LinearLayout.class);
    target.inboxStudentImg = Utils.findRequiredViewAsType(source, R.id.inboxStudent_Img, "field 'inboxStudentImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    InboxStudentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greenTick = null;
    target.nameTv = null;
    target.rollnoTv = null;
    target.studentLL = null;
    target.inboxStudentImg = null;
  }
}
