/*
 * Binds the event text and the circular date label of a calendar event row into the holder's
 * fields by id. unbind nulls both fields and the target, and only one call succeeds; a repeat
 * throws.
 */
package com.normenia.student.students_new.students_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normenia.global.CircularTextView;
import com.garladex.futuristicschools.R;

public class CalenderEventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CalenderEventsAdapter.ViewHolder target;

  public CalenderEventsAdapter$ViewHolder_ViewBinding(CalenderEventsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvEvents = Utils.findRequiredViewAsType(source, R.id.tv_events, "field 'tvEvents'", TextView.class);
    // The date view must be the custom CircularTextView type, not just any TextView, or the lookup
    // throws.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", CircularTextView.class);
  }

  @Override
  public void unbind() {
    CalenderEventsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvents = null;
    target.tvDate = null;
  }
}
