/*
 * Looks up the attendance screen's views by resource ID, stores them in the activity's fields, and
 * clears those fields again when released. The one-argument constructor starts the search from the
 * activity window's decor view, so the layout must already be set; the two-argument constructor
 * accepts any root view. Each lookup goes through ButterKnife's required-view helper, so a missing
 * view, or one of the wrong class, fails construction with an exception instead of leaving a null
 * field. unbind may run once; it drops the held activity and nulls every field the constructor
 * set.
 */
package com.normenia.student.students_new;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garladex.futuristicschools.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class AttendanceViewActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity only between construction and unbind; a null value marks the
     * binding as released.
     */
    private AttendanceViewActivity target;

    /**
     * Delegates with the decor view as root, so it must run after setContentView has inflated the
     * layout; before that the lookups find nothing and throw.
     */
    public AttendanceViewActivity_ViewBinding(AttendanceViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Stores target before any lookup, and then assigns fields top to bottom; a failing lookup
     * stops there and leaves the earlier fields already set.
     */
    public AttendanceViewActivity_ViewBinding(AttendanceViewActivity target, View source) {
        this.target = target;

        // The quoted text only labels the exception raised when the ID is absent under source or
        // the view is not a TextView; it plays no part in the lookup itself.
        target.presentnoTV = Utils.findRequiredViewAsType(source, R.id.presentno_TV, "field 'presentnoTV'", TextView.class);
        target.presentTV = Utils.findRequiredViewAsType(source, R.id.present_TV, "field 'presentTV'", TextView.class);
        target.presentLL = Utils.findRequiredViewAsType(source, R.id.present_LL, "field 'presentLL'", LinearLayout.class);
        target.holidaynoTV = Utils.findRequiredViewAsType(source, R.id.holidayno_TV, "field 'holidaynoTV'", TextView.class);
        target.holidayTV = Utils.findRequiredViewAsType(source, R.id.holiday_TV, "field 'holidayTV'", TextView.class);
        target.holidayLL = Utils.findRequiredViewAsType(source, R.id.holiday_LL, "field 'holidayLL'", LinearLayout.class);
        target.absentnoTV = Utils.findRequiredViewAsType(source, R.id.absentno_TV, "field 'absentnoTV'", TextView.class);
        target.absentTV = Utils.findRequiredViewAsType(source, R.id.absent_TV, "field 'absentTV'", TextView.class);
        target.absentLL = Utils.findRequiredViewAsType(source, R.id.absent_LL, "field 'absentLL'", LinearLayout.class);
        target.leavenoTV = Utils.findRequiredViewAsType(source, R.id.leaveno_TV, "field 'leavenoTV'", TextView.class);
        target.leaveTV = Utils.findRequiredViewAsType(source, R.id.leave_TV, "field 'leaveTV'", TextView.class);
        target.leaveLL = Utils.findRequiredViewAsType(source, R.id.leave_LL, "field 'leaveLL'", LinearLayout.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
        // This is the AndroidX Toolbar class, so the layout must declare that widget here, not the
        // framework Toolbar, or the type check fails.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.backIMG = Utils.findRequiredViewAsType(source, R.id.back_IMG, "field 'backIMG'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // Although named calendarView, it is bound as a plain LinearLayout container, so the view
        // with this ID must be a LinearLayout or a subclass of it.
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", LinearLayout.class);
        target.colapsingRL = Utils.findRequiredViewAsType(source, R.id.colapsing_RL, "field 'colapsingRL'", RelativeLayout.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.btApplyLeave = Utils.findRequiredViewAsType(source, R.id.btApplyLeave, "field 'btApplyLeave'", Button.class);
        target.btAttendanceReport = Utils.findRequiredViewAsType(source, R.id.btAttendanceReport, "field 'btAttendanceReport'", Button.class);
        target.llActionButons = Utils.findRequiredViewAsType(source, R.id.llActionButons, "field 'llActionButons'", LinearLayout.class);
        target.llAttendance = Utils.findRequiredViewAsType(source, R.id.ll_attendance, "field 'llAttendance'", LinearLayout.class);
        target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tv_present, "field 'tvPresent'", TextView.class);
        target.tvAbsent = Utils.findRequiredViewAsType(source, R.id.tv_absent, "field 'tvAbsent'", TextView.class);
        target.tvHoliday = Utils.findRequiredViewAsType(source, R.id.tv_holiday, "field 'tvHoliday'", TextView.class);
        target.tvLeave = Utils.findRequiredViewAsType(source, R.id.tv_leave, "field 'tvLeave'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before clearing views makes a second
        // call hit the null check and throw.
        AttendanceViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the activity drop its references to the views after release;
        // this list must cover the same fields the constructor assigns.
        target.presentnoTV = null;
        target.presentTV = null;
        target.presentLL = null;
        target.holidaynoTV = null;
        target.holidayTV = null;
        target.holidayLL = null;
        target.absentnoTV = null;
        target.absentTV = null;
        target.absentLL = null;
        target.leavenoTV = null;
        target.leaveTV = null;
        target.leaveLL = null;
        target.ivImage = null;
        target.toolbar = null;
        target.backIMG = null;
        target.tvToolbarTitle = null;
        target.collapsingToolbar = null;
        target.appbar = null;
        target.calendarView = null;
        target.colapsingRL = null;
        target.mainContent = null;
        target.btApplyLeave = null;
        target.btAttendanceReport = null;
        target.llActionButons = null;
        target.llAttendance = null;
        target.tvPresent = null;
        target.tvAbsent = null;
        target.tvHoliday = null;
        target.tvLeave = null;
    }
}
