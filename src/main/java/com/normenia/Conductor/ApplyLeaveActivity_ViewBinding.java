/*
 * Binds the views of the leave-request screen to fields of ApplyLeaveActivity and clears them
 * again. The two-argument constructor resolves every field from a source view, and unbind() nulls
 * the same fields, so the two lists must stay in step when a view is added or removed. The
 * one-argument constructor uses the window's decor view as the source, so the content view has to
 * be set first. Binding throws during construction if any id is missing from the layout or belongs
 * to a view of a different class.
 */
package com.normenia.Conductor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

/**
 * The binder holds the activity only between binding and unbind(); a null target marks it as
 * already cleared.
 */
public class ApplyLeaveActivity_ViewBinding implements Unbinder {
  private ApplyLeaveActivity target;

  /**
   * Delegates to the two-argument constructor with the window's decor view, so lookups search the
   * whole activity hierarchy; calling it before setContentView makes the required lookups fail.
   */
  public ApplyLeaveActivity_ViewBinding(ApplyLeaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyLeaveActivity_ViewBinding(ApplyLeaveActivity target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if the id is absent or the view
    // is not of the given class, and the quoted field name appears in that error.
    target.back_IMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'back_IMG'", ImageView.class);
    target.notwellLL = Utils.findRequiredViewAsType(source, R.id.notwell_LL, "field 'notwellLL'", LinearLayout.class);
    target.familfunctionLL = Utils.findRequiredViewAsType(source, R.id.familfunction_LL, "field 'familfunctionLL'", LinearLayout.class);
    target.goingoutoftownLL = Utils.findRequiredViewAsType(source, R.id.goingoutoftown_LL, "field 'goingoutoftownLL'", LinearLayout.class);
    target.urgentworkLL = Utils.findRequiredViewAsType(source, R.id.urgentwork_LL, "field 'urgentworkLL'", LinearLayout.class);
    target.inclementweatherLL = Utils.findRequiredViewAsType(source, R.id.inclementweather_LL, "field 'inclementweatherLL'", LinearLayout.class);
    target.otherreasonLL = Utils.findRequiredViewAsType(source, R.id.otherreason_LL, "field 'otherreasonLL'", LinearLayout.class);
    target.remaksET = Utils.findRequiredViewAsType(source, R.id.remaks_ET, "field 'remaksET'", EditText.class);
    target.fromImg = Utils.findRequiredViewAsType(source, R.id.from_img, "field 'fromImg'", ImageView.class);
    target.fromTv = Utils.findRequiredViewAsType(source, R.id.from_tv, "field 'fromTv'", TextView.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.fromCv = Utils.findRequiredViewAsType(source, R.id.from_cv, "field 'fromCv'", CardView.class);
    target.toImg = Utils.findRequiredViewAsType(source, R.id.to_img, "field 'toImg'", ImageView.class);
    target.toTv = Utils.findRequiredViewAsType(source, R.id.to_tv, "field 'toTv'", TextView.class);
    // CalendarImg and calendarImg are distinct fields bound to distinct ids that differ only by
    // letter case.
    target.CalendarImg = Utils.findRequiredViewAsType(source, R.id.Calendar_img, "field 'CalendarImg'", ImageView.class);
    target.toCv = Utils.findRequiredViewAsType(source, R.id.to_cv, "field 'toCv'", CardView.class);
    target.notwellTV = Utils.findRequiredViewAsType(source, R.id.notwell_TV, "field 'notwellTV'", TextView.class);
    target.familyfunctionTV = Utils.findRequiredViewAsType(source, R.id.familyfunction_TV, "field 'familyfunctionTV'", TextView.class);
    target.goingoutoftownTV = Utils.findRequiredViewAsType(source, R.id.goingoutoftown_TV, "field 'goingoutoftownTV'", TextView.class);
    target.urgentworkTV = Utils.findRequiredViewAsType(source, R.id.urgentwork_TV, "field 'urgentworkTV'", TextView.class);
    target.inclementweatherTV = Utils.findRequiredViewAsType(source, R.id.inclementweather_TV, "field 'inclementweatherTV'", TextView.class);
    target.otherreasonTV = Utils.findRequiredViewAsType(source, R.id.otherreason_TV, "field 'otherreasonTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ApplyLeaveActivity target = this.target;
    // A second call throws instead of passing silently, since the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, in the same order.
    target.back_IMG = null;
    target.notwellLL = null;
    target.familfunctionLL = null;
    target.goingoutoftownLL = null;
    target.urgentworkLL = null;
    target.inclementweatherLL = null;
    target.otherreasonLL = null;
    target.remaksET = null;
    target.fromImg = null;
    target.fromTv = null;
    target.calendarImg = null;
    target.fromCv = null;
    target.toImg = null;
    target.toTv = null;
    target.CalendarImg = null;
    target.toCv = null;
    target.notwellTV = null;
    target.familyfunctionTV = null;
    target.goingoutoftownTV = null;
    target.urgentworkTV = null;
    target.inclementweatherTV = null;
    target.otherreasonTV = null;
  }
}
