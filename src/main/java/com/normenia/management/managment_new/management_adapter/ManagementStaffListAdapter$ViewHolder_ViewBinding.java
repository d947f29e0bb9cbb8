/*
 * Looks up each of the six views a staff row's holder needs in the inflated row view, by id and
 * expected type, and stores them in the holder's fields. Binding happens once, in the constructor.
 * Unbind later sets those fields and the stored holder to null, so the row's views can no longer
 * be reached through this binding, and it may run only once.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStaffListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManagementStaffListAdapter.ViewHolder target;

    public ManagementStaffListAdapter$ViewHolder_ViewBinding(ManagementStaffListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from the row view or the view found is not of the
        // given class, and the quoted field name appears in that failure's message.
        target.greenTick = Utils.findRequiredViewAsType(source, R.id.green_tick, "field 'greenTick'", ImageView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.rollnoTv = Utils.findRequiredViewAsType(source, R.id.rollno_tv, "field 'rollnoTv'", TextView.class);
        target.staffLL = Utils.findRequiredViewAsType(source, R.id.staff_LL, "field 'staffLL'", LinearLayout.class);
        target.staffIMG = Utils.findRequiredViewAsType(source, R.id.staff_IMG, "field 'staffIMG'", ImageView.class);
        target.designationTv = Utils.findRequiredViewAsType(source, R.id.designation_tv, "field 'designationTv'", TextView.class);
    }

    @Override
    public void unbind() {
        ManagementStaffListAdapter.ViewHolder target = this.target;
        // A second unbind finds target already cleared and throws, so callers must unbind each
        // binding at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.greenTick = null;
        target.nameTv = null;
        target.rollnoTv = null;
        target.staffLL = null;
        target.staffIMG = null;
        target.designationTv = null;
    }
}
