/*
 * Connects each @BindView field of TestStartActivity to its view and clears them again. The
 * constructor looks up every id in a source view, which defaults to the activity's decor view, and
 * assigns the cast result to the matching field. unbind nulls the same fields and drops the target
 * reference, so a second call throws.
 */
package com.normenia.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class TestStartActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private TestStartActivity target;

  @UiThread
  public TestStartActivity_ViewBinding(TestStartActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the layout set by
    // setContentView are found; this must run after that layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestStartActivity_ViewBinding(TestStartActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the source or the view has another type; the quoted field
    // name goes into that error message.
    target.recycle_test_start = Utils.findRequiredViewAsType(source, R.id.recycle_test_start, "field 'recycle_test_start'", RecyclerView.class);
    target.card_start = Utils.findRequiredViewAsType(source, R.id.card_start, "field 'card_start'", CardView.class);
    target.ivNavImage = Utils.findRequiredViewAsType(source, R.id.ivNavImage, "field 'ivNavImage'", ImageView.class);
    target.lay_test = Utils.findRequiredViewAsType(source, R.id.lay_test, "field 'lay_test'", LinearLayout.class);
    target.progresbar = Utils.findRequiredViewAsType(source, R.id.progresbar, "field 'progresbar'", ProgressBar.class);
    target.lay_no_item = Utils.findRequiredViewAsType(source, R.id.lay_no_item, "field 'lay_no_item'", LinearLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.ivFutIcon = Utils.findRequiredViewAsType(source, R.id.ivFutIcon, "field 'ivFutIcon'", ImageView.class);
    target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rlTopBar, "field 'rlTopBar'", RelativeLayout.class);
    target.totPointsTv = Utils.findRequiredViewAsType(source, R.id.tot_points_tv, "field 'totPointsTv'", TextView.class);
    target.boutsTv = Utils.findRequiredViewAsType(source, R.id.bouts_tv, "field 'boutsTv'", TextView.class);
    target.goldCountTv = Utils.findRequiredViewAsType(source, R.id.gold_count_tv, "field 'goldCountTv'", TextView.class);
    target.silverCountTv = Utils.findRequiredViewAsType(source, R.id.silver_count_tv, "field 'silverCountTv'", TextView.class);
    target.bronzeCountTv = Utils.findRequiredViewAsType(source, R.id.bronze_count_tv, "field 'bronzeCountTv'", TextView.class);
    target.championsCountTv = Utils.findRequiredViewAsType(source, R.id.champions_count_tv, "field 'championsCountTv'", TextView.class);
    target.accuracyTv = Utils.findRequiredViewAsType(source, R.id.accuracy_tv, "field 'accuracyTv'", TextView.class);
    target.timeSpentTv = Utils.findRequiredViewAsType(source, R.id.timeSpent_tv, "field 'timeSpentTv'", TextView.class);
    target.avgTimeTv = Utils.findRequiredViewAsType(source, R.id.avgTime_tv, "field 'avgTimeTv'", TextView.class);
    target.quesAttendedTv = Utils.findRequiredViewAsType(source, R.id.quesAttended_tv, "field 'quesAttendedTv'", TextView.class);
    target.testDetailsLL = Utils.findRequiredViewAsType(source, R.id.testDetails_LL, "field 'testDetailsLL'", LinearLayout.class);
    target.startTestLL = Utils.findRequiredViewAsType(source, R.id.startTest_LL, "field 'startTestLL'", LinearLayout.class);
    target.seeDetailsTv = Utils.findRequiredViewAsType(source, R.id.see_details_tv, "field 'seeDetailsTv'", TextView.class);
    // The field set here must match the annotated fields in TestStartActivity one for one; adding
    // a @BindView there needs a matching line here and in unbind.
    target.TestNotTaken_LL = Utils.findRequiredViewAsType(source, R.id.TestNotTaken_LL, "field 'TestNotTaken_LL'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears the target before nulling the fields, so the state check below fails on any
    // repeated call.
    TestStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views so they can be collected; using any of these fields
    // afterwards throws a NullPointerException.
    target.recycle_test_start = null;
    target.card_start = null;
    target.ivNavImage = null;
    target.lay_test = null;
    target.progresbar = null;
    target.lay_no_item = null;
    target.titleTv = null;
    target.ivFutIcon = null;
    target.rlTopBar = null;
    target.totPointsTv = null;
    target.boutsTv = null;
    target.goldCountTv = null;
    target.silverCountTv = null;
    target.bronzeCountTv = null;
    target.championsCountTv = null;
    target.accuracyTv = null;
    target.timeSpentTv = null;
    target.avgTimeTv = null;
    target.quesAttendedTv = null;
    target.testDetailsLL = null;
    target.startTestLL = null;
    target.seeDetailsTv = null;
    target.TestNotTaken_LL = null;
  }
}
