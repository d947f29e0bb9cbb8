/*
 * Finds the nine views of an attendance report row, by id and expected type, and stores them in
 * the holder's fields when the binding is constructed. Unbind sets those fields and the stored
 * holder to null. The field set matches the annotated fields of the attendance adapter's holder,
 * so adding a view there means adding its lookup and its clearing here.
 */
package com.normenia.management.managment_new.management_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;

public class ManagementStudentAttendanceReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ManagementStudentAttendanceReportAdapter.ViewHolder target;

    public ManagementStudentAttendanceReportAdapter$ViewHolder_ViewBinding(ManagementStudentAttendanceReportAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the row layout or the view found is of
        // another class, and the field name appears in the error message.
        target.classSecTv = Utils.findRequiredViewAsType(source, R.id.classSec_tv, "field 'classSecTv'", TextView.class);
        target.inchargeTv = Utils.findRequiredViewAsType(source, R.id.incharge_tv, "field 'inchargeTv'", TextView.class);
        target.notPunched = Utils.findRequiredViewAsType(source, R.id.not_punched, "field 'notPunched'", TextView.class);
        target.tvPunchedLL = Utils.findRequiredViewAsType(source, R.id.tvPunched_LL, "field 'tvPunchedLL'", LinearLayout.class);
        target.strengthTv = Utils.findRequiredViewAsType(source, R.id.strength_tv, "field 'strengthTv'", TextView.class);
        target.presentTv = Utils.findRequiredViewAsType(source, R.id.present_tv, "field 'presentTv'", TextView.class);
        target.absentTv = Utils.findRequiredViewAsType(source, R.id.absent_tv, "field 'absentTv'", TextView.class);
        target.leaveTv = Utils.findRequiredViewAsType(source, R.id.leave_tv, "field 'leaveTv'", TextView.class);
        target.teacherIMG = Utils.findRequiredViewAsType(source, R.id.teacherIMG, "field 'teacherIMG'", ImageView.class);
    }

    @Override
    public void unbind() {
        ManagementStudentAttendanceReportAdapter.ViewHolder target = this.target;
        // Unbinding a second time throws, because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classSecTv = null;
        target.inchargeTv = null;
        target.notPunched = null;
        target.tvPunchedLL = null;
        target.strengthTv = null;
        target.presentTv = null;
        target.absentTv = null;
        target.leaveTv = null;
        target.teacherIMG = null;
    }
}
