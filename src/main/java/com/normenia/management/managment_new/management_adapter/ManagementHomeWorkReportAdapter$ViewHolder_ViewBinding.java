/*
 * Attaches the staff image and the five text views of a ManagementHomeWorkReportAdapter row to its
 * holder. Each view is looked up by id in the row and cast to the field type; a missing id fails
 * with an error that names the field.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementHomeWorkReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagementHomeWorkReportAdapter.ViewHolder target;

  public ManagementHomeWorkReportAdapter$ViewHolder_ViewBinding(
      ManagementHomeWorkReportAdapter.ViewHolder target, View source) {
    this.target = target;

    target.staffImg = Utils.findRequiredViewAsType(source, R.id.staff_img, "field 'staffImg'", ImageView.class);
    target.inchargeTv = Utils.findRequiredViewAsType(source, R.id.incharge_tv, "field 'inchargeTv'", TextView.class);
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.assignedTv = Utils.findRequiredViewAsType(source, R.id.assigned_tv, "field 'assignedTv'", TextView.class);
    target.notAssignedTv = Utils.findRequiredViewAsType(source, R.id.notAssigned_tv, "field 'notAssignedTv'", TextView.class);
    target.notPunchedTV = Utils.findRequiredViewAsType(source, R.id.notPunched_TV, "field 'notPunchedTV'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagementHomeWorkReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw instead of running twice. The six
    // fields are then released so the holder no longer keeps the row's views.
    this.target = null;

    target.staffImg = null;
    target.inchargeTv = null;
    target.totalTv = null;
    target.assignedTv = null;
    target.notAssignedTv = null;
    target.notPunchedTV = null;
  }
}
