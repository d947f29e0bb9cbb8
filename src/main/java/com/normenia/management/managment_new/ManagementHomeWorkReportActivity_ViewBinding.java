/*
 * Binds the eleven view fields of ManagementHomeWorkReportActivity to views by id and clears them
 * again on unbind. The constructor searches the given root view, or the activity's decor view,
 * casts each match to the field's type and writes it into the activity; a missing or wrongly typed
 * view throws, naming the quoted field. unbind nulls the same fields and forgets the activity, and
 * a second call throws because the stored activity is already null.
 */
package com.normenia.management.managment_new;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementHomeWorkReportActivity_ViewBinding implements Unbinder {
  private ManagementHomeWorkReportActivity target;

  public ManagementHomeWorkReportActivity_ViewBinding(ManagementHomeWorkReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required, so the date row, search box and list must all exist under
   * source.
   */
  public ManagementHomeWorkReportActivity_ViewBinding(ManagementHomeWorkReportActivity target,
      View source) {
    this.target = target;

    target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarImg = Utils.findRequiredViewAsType(source, R.id.calendar_img, "field 'calendarImg'", ImageView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.date_text, "field 'dateText'", TextView.class);
    target.dateRL = Utils.findRequiredViewAsType(source, R.id.date_RL, "field 'dateRL'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.search_ET, "field 'searchET'", EditText.class);
    target.searchLL = Utils.findRequiredViewAsType(source, R.id.search_LL, "field 'searchLL'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored activity before nulling its fields makes any later unbind call fail fast
    // instead of repeating the work.
    ManagementHomeWorkReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backIMG = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.calendarImg = null;
    target.dateText = null;
    target.dateRL = null;
    target.recyclerView = null;
    target.loading = null;
    target.tvEmpty = null;
    target.searchET = null;
    target.searchLL = null;
  }
}
