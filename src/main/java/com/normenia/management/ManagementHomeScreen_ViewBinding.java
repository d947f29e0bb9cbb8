/*
 * Binds the 53 view fields of a ManagementHomeScreen, each found by id in the given view: 15
 * TextViews, one SliderLayout, 18 ImageButtons and 19 LinearLayouts. Most sections show up as a
 * LinearLayout and an ImageButton with matching suffixes, such as llDashboard and btDashboard, and
 * many also have a text view ending in Notif. The binder keeps the target until unbind. That call
 * nulls all 53 fields and may be made only once. The layout must contain every id, since each
 * lookup is required.
 */
package com.normenia.management;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.futuristicschools.auromirra.R;

/**
 * Binds the views of ManagementHomeScreen by id and clears them on unbind (the ButterKnife 10 form of
 * ManagementHomeScreen$$ViewBinder, with the same bindings).
 */
public class ManagementHomeScreen_ViewBinding implements Unbinder {
  private ManagementHomeScreen target;

  public ManagementHomeScreen_ViewBinding(ManagementHomeScreen target, View source) {
    this.target = target;

    // Fields are assigned in the order written. If a lookup throws, the fields above it stay set
    // on the target and no binder is returned, so unbind cannot be reached.
    target.tvMgmtName = Utils.findRequiredViewAsType(source, R.id.tvMgmtName, "field 'tvMgmtName'", TextView.class);
    // The slider is the SliderLayout class from the daimajia slider library. A plain view under
    // this id fails the type check.
    target.mDemoSlider = Utils.findRequiredViewAsType(source, R.id.mDemoSlider, "field 'mDemoSlider'", SliderLayout.class);
    // btDashboard and llDashboard are separate ids. The layout needs both, and each must be of the
    // class named here.
    target.btDashboard = Utils.findRequiredViewAsType(source, R.id.btDashboard, "field 'btDashboard'", ImageButton.class);
    target.llDashboard = Utils.findRequiredViewAsType(source, R.id.llDashboard, "field 'llDashboard'", LinearLayout.class);
    target.llAttendance = Utils.findRequiredViewAsType(source, R.id.llAttendance, "field 'llAttendance'", LinearLayout.class);
    // The Notif text views are bound like any other TextView. This binder sets no text on them.
    target.tvDashboardNotif = Utils.findRequiredViewAsType(source, R.id.tvDashboardNotif, "field 'tvDashboardNotif'", TextView.class);
    target.tvAttendanceNotif = Utils.findRequiredViewAsType(source, R.id.tvAttendanceNotif, "field 'tvAttendanceNotif'", TextView.class);
    target.llHomeWork = Utils.findRequiredViewAsType(source, R.id.llHomeWork, "field 'llHomeWork'", LinearLayout.class);
    target.llArticles = Utils.findRequiredViewAsType(source, R.id.llArticles, "field 'llArticles'", LinearLayout.class);
    target.llNoticeBoard = Utils.findRequiredViewAsType(source, R.id.llNoticeBoard, "field 'llNoticeBoard'", LinearLayout.class);
    target.llViewEvents = Utils.findRequiredViewAsType(source, R.id.llViewEvents, "field 'llViewEvents'", LinearLayout.class);
    target.llViewCalendar = Utils.findRequiredViewAsType(source, R.id.llViewCalendar, "field 'llViewCalendar'", LinearLayout.class);
    target.llGallery = Utils.findRequiredViewAsType(source, R.id.llGallery, "field 'llGallery'", LinearLayout.class);
    target.llThoughtsOfDay = Utils.findRequiredViewAsType(source, R.id.llThoughtsOfDay, "field 'llThoughtsOfDay'", LinearLayout.class);
    // btHolidayList and llHolidayList are again a button and layout pair. Each follows the same
    // rule as the dashboard pair.
    target.btHolidayList = Utils.findRequiredViewAsType(source, R.id.btHolidayList, "field 'btHolidayList'", ImageButton.class);
    target.llHolidayList = Utils.findRequiredViewAsType(source, R.id.llHolidayList, "field 'llHolidayList'", LinearLayout.class);
    target.tvHomeworkNotif = Utils.findRequiredViewAsType(source, R.id.tvHomeworkNotif, "field 'tvHomeworkNotif'", TextView.class);
    target.tvArticleNotif = Utils.findRequiredViewAsType(source, R.id.tvArticleNotif, "field 'tvArticleNotif'", TextView.class);
    target.llClassReport = Utils.findRequiredViewAsType(source, R.id.llClassReport, "field 'llClassReport'", LinearLayout.class);
    // Ids are looked up exactly as written, so the layout must use llStudetntsList, llCompetiton
    // and btCopmpetiton in this same form. A different spelling on either side makes the lookup
    // throw.
    target.llStudetntsList = Utils.findRequiredViewAsType(source, R.id.llStudetntsList, "field 'llStudetntsList'", LinearLayout.class);
    target.llStaffsList = Utils.findRequiredViewAsType(source, R.id.llStaffsList, "field 'llStaffsList'", LinearLayout.class);
    target.llSettings = Utils.findRequiredViewAsType(source, R.id.llSettings, "field 'llSettings'", LinearLayout.class);
    target.llInbox = Utils.findRequiredViewAsType(source, R.id.llInbox, "field 'llInbox'", LinearLayout.class);
    target.llCompetiton = Utils.findRequiredViewAsType(source, R.id.llCompetiton, "field 'llCompetiton'", LinearLayout.class);
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.llVideo, "field 'llVideo'", LinearLayout.class);
    // This run of ImageButtons is bound in order, ending with btViewEvents. A view under one of
    // these ids that is not an ImageButton stops binding at that field.
    target.btClassReport = Utils.findRequiredViewAsType(source, R.id.btClassReport, "field 'btClassReport'", ImageButton.class);
    target.btStudents = Utils.findRequiredViewAsType(source, R.id.btStudents, "field 'btStudents'", ImageButton.class);
    target.btStaffs = Utils.findRequiredViewAsType(source, R.id.btStaffs, "field 'btStaffs'", ImageButton.class);
    target.btAttendance = Utils.findRequiredViewAsType(source, R.id.btAttendance, "field 'btAttendance'", ImageButton.class);
    target.btGallery = Utils.findRequiredViewAsType(source, R.id.btGallery, "field 'btGallery'", ImageButton.class);
    target.btArticles = Utils.findRequiredViewAsType(source, R.id.btArticles, "field 'btArticles'", ImageButton.class);
    target.btNoticeBoard = Utils.findRequiredViewAsType(source, R.id.btNoticeBoard, "field 'btNoticeBoard'", ImageButton.class);
    target.btHomeWork = Utils.findRequiredViewAsType(source, R.id.btHomeWork, "field 'btHomeWork'", ImageButton.class);
    target.btSettings = Utils.findRequiredViewAsType(source, R.id.btSettings, "field 'btSettings'", ImageButton.class);
    target.btVideo = Utils.findRequiredViewAsType(source, R.id.btVideo, "field 'btVideo'", ImageButton.class);
    // btInbox is an ImageButton in this class. The ImageView with the same field name belongs to
    // BusTracker_Management's binder and does not affect this one.
    target.btInbox = Utils.findRequiredViewAsType(source, R.id.btInbox, "field 'btInbox'", ImageButton.class);
    target.btCopmpetiton = Utils.findRequiredViewAsType(source, R.id.btCopmpetiton, "field 'btCopmpetiton'", ImageButton.class);
    target.btViewCalendar = Utils.findRequiredViewAsType(source, R.id.btViewCalendar, "field 'btViewCalendar'", ImageButton.class);
    target.btThoughtsOfDay = Utils.findRequiredViewAsType(source, R.id.btThoughtsOfDay, "field 'btThoughtsOfDay'", ImageButton.class);
    target.btViewEvents = Utils.findRequiredViewAsType(source, R.id.btViewEvents, "field 'btViewEvents'", ImageButton.class);
    // The remaining Notif text views, from tvNewsNotif to tvBusNotif, are bound as TextViews in
    // the order listed.
    target.tvNewsNotif = Utils.findRequiredViewAsType(source, R.id.tvNewsNotif, "field 'tvNewsNotif'", TextView.class);
    target.tvCalendarNotif = Utils.findRequiredViewAsType(source, R.id.tvCalendarNotif, "field 'tvCalendarNotif'", TextView.class);
    target.tvThoughtsOfDayNotif = Utils.findRequiredViewAsType(source, R.id.tvThoughtsOfDayNotif, "field 'tvThoughtsOfDayNotif'", TextView.class);
    target.tvNoticeBoardNotif = Utils.findRequiredViewAsType(source, R.id.tvNoticeBoardNotif, "field 'tvNoticeBoardNotif'", TextView.class);
    target.tvGalleryNotif = Utils.findRequiredViewAsType(source, R.id.tvGalleryNotif, "field 'tvGalleryNotif'", TextView.class);
    target.tvHolidayListNotif = Utils.findRequiredViewAsType(source, R.id.tvHolidayListNotif, "field 'tvHolidayListNotif'", TextView.class);
    target.tvSettingsNotif = Utils.findRequiredViewAsType(source, R.id.tvSettingsNotif, "field 'tvSettingsNotif'", TextView.class);
    target.tvInboxNotif = Utils.findRequiredViewAsType(source, R.id.tvInboxNotif, "field 'tvInboxNotif'", TextView.class);
    target.tvCompetitionNotif = Utils.findRequiredViewAsType(source, R.id.tvCompetitionNotif, "field 'tvCompetitionNotif'", TextView.class);
    target.tvBusNotif = Utils.findRequiredViewAsType(source, R.id.tvBusNotif, "field 'tvBusNotif'", TextView.class);
    // btBusTracker and llBusTracker close the section pairs. llFooter is the last field bound.
    target.btBusTracker = Utils.findRequiredViewAsType(source, R.id.btBusTracker, "field 'btBusTracker'", ImageButton.class);
    target.llBusTracker = Utils.findRequiredViewAsType(source, R.id.llBusTracker, "field 'llBusTracker'", LinearLayout.class);
    target.llFooter = Utils.findRequiredViewAsType(source, R.id.llFooter, "field 'llFooter'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagementHomeScreen target = this.target;
    // Reading and clearing the target first means a second unbind throws before any field is
    // changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is set to null here, in the same order, so the screen holds no
    // references to these views after unbind.
    target.tvMgmtName = null;
    target.mDemoSlider = null;
    target.btDashboard = null;
    target.llDashboard = null;
    target.llAttendance = null;
    target.tvDashboardNotif = null;
    target.tvAttendanceNotif = null;
    target.llHomeWork = null;
    target.llArticles = null;
    target.llNoticeBoard = null;
    target.llViewEvents = null;
    target.llViewCalendar = null;
    target.llGallery = null;
    target.llThoughtsOfDay = null;
    target.btHolidayList = null;
    target.llHolidayList = null;
    target.tvHomeworkNotif = null;
    target.tvArticleNotif = null;
    target.llClassReport = null;
    target.llStudetntsList = null;
    target.llStaffsList = null;
    target.llSettings = null;
    target.llInbox = null;
    target.llCompetiton = null;
    target.llVideo = null;
    target.btClassReport = null;
    target.btStudents = null;
    target.btStaffs = null;
    target.btAttendance = null;
    target.btGallery = null;
    target.btArticles = null;
    target.btNoticeBoard = null;
    target.btHomeWork = null;
    target.btSettings = null;
    target.btVideo = null;
    target.btInbox = null;
    target.btCopmpetiton = null;
    target.btViewCalendar = null;
    target.btThoughtsOfDay = null;
    target.btViewEvents = null;
    target.tvNewsNotif = null;
    target.tvCalendarNotif = null;
    target.tvThoughtsOfDayNotif = null;
    target.tvNoticeBoardNotif = null;
    target.tvGalleryNotif = null;
    target.tvHolidayListNotif = null;
    target.tvSettingsNotif = null;
    target.tvInboxNotif = null;
    target.tvCompetitionNotif = null;
    target.tvBusNotif = null;
    target.btBusTracker = null;
    target.llBusTracker = null;
    target.llFooter = null;
  }
}
