/*
 * Looks up the home screen's views by resource id and stores them in fields of a
 * ManagementHomeScreen target, so the screen can use its views without calling findViewById for
 * each one. The work has two halves that must be paired: bind fills the fields from a source view
 * hierarchy, and unbind sets the same fields back to null. For each field, bind first resolves the
 * view and then casts it to the field's declared widget type. The field names, resource ids and
 * description strings must stay in step with both the target class and the layout, or binding
 * fails when it runs.
 */
package com.normenia.management;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.futuristicschools.auromirra.R;

/**
 * Generic over T so the same binder also serves subclasses of ManagementHomeScreen, which inherit
 * the bound fields. The fields are written directly, so the target class must keep them visible to
 * this package and not private.
 */
public class ManagementHomeScreen$$ViewBinder<T extends ManagementHomeScreen> implements ButterKnife.ViewBinder<T> {
    /**
     * Binds 53 fields in a single pass, one lookup and one cast per field, using the Finder to
     * resolve each id against source. Source is typed as Object so the Finder decides how to
     * search it, for example within an activity or a view. Nothing is bound lazily, so every id
     * must exist in the layout that source holds at the moment bind is called.
     */
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each pair of lines follows the same two steps: findRequiredView resolves the id, and
        // castView converts the result to the field's widget type. The quoted text names the field
        // and is used only in the error raised when that step fails. Because the view is required,
        // a missing id stops binding instead of leaving the field null.
        View view = (View) finder.findRequiredView(source, R.id.tvMgmtName, "field 'tvMgmtName'");
        target.tvMgmtName = (TextView) finder.castView(view, R.id.tvMgmtName, "field 'tvMgmtName'");
        // The local view is reused for every lookup, so it holds only the most recent result and
        // is never meant to be read after bind returns. The slider needs the SliderLayout type
        // from the slider library, and the cast fails if the layout declares a different class for
        // this id.
        view = (View) finder.findRequiredView(source, R.id.mDemoSlider, "field 'mDemoSlider'");
        target.mDemoSlider = (SliderLayout) finder.castView(view, R.id.mDemoSlider, "field 'mDemoSlider'");
        // Many sections come as an ImageButton plus a LinearLayout around it, as btDashboard and
        // llDashboard do here. Each half of such a pair is bound on its own, so removing one from
        // the layout breaks bind even while the other is still present.
        view = (View) finder.findRequiredView(source, R.id.btDashboard, "field 'btDashboard'");
        target.btDashboard = (ImageButton) finder.castView(view, R.id.btDashboard, "field 'btDashboard'");
        view = (View) finder.findRequiredView(source, R.id.llDashboard, "field 'llDashboard'");
        target.llDashboard = (LinearLayout) finder.castView(view, R.id.llDashboard, "field 'llDashboard'");
        view = (View) finder.findRequiredView(source, R.id.llAttendance, "field 'llAttendance'");
        target.llAttendance = (LinearLayout) finder.castView(view, R.id.llAttendance, "field 'llAttendance'");
        // The TextView fields ending in Notif are bound exactly like the other views. What they
        // show is set by the target after bind returns, not by this binder.
        view = (View) finder.findRequiredView(source, R.id.tvDashboardNotif, "field 'tvDashboardNotif'");
        target.tvDashboardNotif = (TextView) finder.castView(view, R.id.tvDashboardNotif, "field 'tvDashboardNotif'");
        view = (View) finder.findRequiredView(source, R.id.tvAttendanceNotif, "field 'tvAttendanceNotif'");
        target.tvAttendanceNotif = (TextView) finder.castView(view, R.id.tvAttendanceNotif, "field 'tvAttendanceNotif'");
        view = (View) finder.findRequiredView(source, R.id.llHomeWork, "field 'llHomeWork'");
        target.llHomeWork = (LinearLayout) finder.castView(view, R.id.llHomeWork, "field 'llHomeWork'");
        view = (View) finder.findRequiredView(source, R.id.llArticles, "field 'llArticles'");
        target.llArticles = (LinearLayout) finder.castView(view, R.id.llArticles, "field 'llArticles'");
        view = (View) finder.findRequiredView(source, R.id.llNoticeBoard, "field 'llNoticeBoard'");
        target.llNoticeBoard = (LinearLayout) finder.castView(view, R.id.llNoticeBoard, "field 'llNoticeBoard'");
        view = (View) finder.findRequiredView(source, R.id.llViewEvents, "field 'llViewEvents'");
        target.llViewEvents = (LinearLayout) finder.castView(view, R.id.llViewEvents, "field 'llViewEvents'");
        view = (View) finder.findRequiredView(source, R.id.llViewCalendar, "field 'llViewCalendar'");
        target.llViewCalendar = (LinearLayout) finder.castView(view, R.id.llViewCalendar, "field 'llViewCalendar'");
        view = (View) finder.findRequiredView(source, R.id.llGallery, "field 'llGallery'");
        target.llGallery = (LinearLayout) finder.castView(view, R.id.llGallery, "field 'llGallery'");
        view = (View) finder.findRequiredView(source, R.id.llThoughtsOfDay, "field 'llThoughtsOfDay'");
        target.llThoughtsOfDay = (LinearLayout) finder.castView(view, R.id.llThoughtsOfDay, "field 'llThoughtsOfDay'");
        // Binding order does not affect the result, because each lookup is independent. It does
        // decide which missing view is reported first, since bind stops at the first failure and
        // leaves every field after it unassigned.
        view = (View) finder.findRequiredView(source, R.id.btHolidayList, "field 'btHolidayList'");
        target.btHolidayList = (ImageButton) finder.castView(view, R.id.btHolidayList, "field 'btHolidayList'");
        view = (View) finder.findRequiredView(source, R.id.llHolidayList, "field 'llHolidayList'");
        target.llHolidayList = (LinearLayout) finder.castView(view, R.id.llHolidayList, "field 'llHolidayList'");
        view = (View) finder.findRequiredView(source, R.id.tvHomeworkNotif, "field 'tvHomeworkNotif'");
        target.tvHomeworkNotif = (TextView) finder.castView(view, R.id.tvHomeworkNotif, "field 'tvHomeworkNotif'");
        view = (View) finder.findRequiredView(source, R.id.tvArticleNotif, "field 'tvArticleNotif'");
        target.tvArticleNotif = (TextView) finder.castView(view, R.id.tvArticleNotif, "field 'tvArticleNotif'");
        view = (View) finder.findRequiredView(source, R.id.llClassReport, "field 'llClassReport'");
        target.llClassReport = (LinearLayout) finder.castView(view, R.id.llClassReport, "field 'llClassReport'");
        // The id, the field and the description string are three separate spellings that must
        // agree character for character. Renaming one of them without the other two gives either a
        // compile error against R or the target, or a failed lookup while the app is running.
        view = (View) finder.findRequiredView(source, R.id.llStudetntsList, "field 'llStudetntsList'");
        target.llStudetntsList = (LinearLayout) finder.castView(view, R.id.llStudetntsList, "field 'llStudetntsList'");
        view = (View) finder.findRequiredView(source, R.id.llStaffsList, "field 'llStaffsList'");
        target.llStaffsList = (LinearLayout) finder.castView(view, R.id.llStaffsList, "field 'llStaffsList'");
        view = (View) finder.findRequiredView(source, R.id.llSettings, "field 'llSettings'");
        target.llSettings = (LinearLayout) finder.castView(view, R.id.llSettings, "field 'llSettings'");
        view = (View) finder.findRequiredView(source, R.id.llInbox, "field 'llInbox'");
        target.llInbox = (LinearLayout) finder.castView(view, R.id.llInbox, "field 'llInbox'");
        view = (View) finder.findRequiredView(source, R.id.llCompetiton, "field 'llCompetiton'");
        target.llCompetiton = (LinearLayout) finder.castView(view, R.id.llCompetiton, "field 'llCompetiton'");
        view = (View) finder.findRequiredView(source, R.id.llVideo, "field 'llVideo'");
        target.llVideo = (LinearLayout) finder.castView(view, R.id.llVideo, "field 'llVideo'");
        // From here the button half of each section pair is bound, apart from the button bound
        // earlier. The order here differs from the container order above, which does not matter
        // because no lookup depends on another.
        view = (View) finder.findRequiredView(source, R.id.btClassReport, "field 'btClassReport'");
        target.btClassReport = (ImageButton) finder.castView(view, R.id.btClassReport, "field 'btClassReport'");
        view = (View) finder.findRequiredView(source, R.id.btStudents, "field 'btStudents'");
        target.btStudents = (ImageButton) finder.castView(view, R.id.btStudents, "field 'btStudents'");
        view = (View) finder.findRequiredView(source, R.id.btStaffs, "field 'btStaffs'");
        target.btStaffs = (ImageButton) finder.castView(view, R.id.btStaffs, "field 'btStaffs'");
        view = (View) finder.findRequiredView(source, R.id.btAttendance, "field 'btAttendance'");
        target.btAttendance = (ImageButton) finder.castView(view, R.id.btAttendance, "field 'btAttendance'");
        view = (View) finder.findRequiredView(source, R.id.btGallery, "field 'btGallery'");
        target.btGallery = (ImageButton) finder.castView(view, R.id.btGallery, "field 'btGallery'");
        view = (View) finder.findRequiredView(source, R.id.btArticles, "field 'btArticles'");
        target.btArticles = (ImageButton) finder.castView(view, R.id.btArticles, "field 'btArticles'");
        view = (View) finder.findRequiredView(source, R.id.btNoticeBoard, "field 'btNoticeBoard'");
        target.btNoticeBoard = (ImageButton) finder.castView(view, R.id.btNoticeBoard, "field 'btNoticeBoard'");
        view = (View) finder.findRequiredView(source, R.id.btHomeWork, "field 'btHomeWork'");
        target.btHomeWork = (ImageButton) finder.castView(view, R.id.btHomeWork, "field 'btHomeWork'");
        view = (View) finder.findRequiredView(source, R.id.btSettings, "field 'btSettings'");
        target.btSettings = (ImageButton) finder.castView(view, R.id.btSettings, "field 'btSettings'");
        view = (View) finder.findRequiredView(source, R.id.btVideo, "field 'btVideo'");
        target.btVideo = (ImageButton) finder.castView(view, R.id.btVideo, "field 'btVideo'");
        view = (View) finder.findRequiredView(source, R.id.btInbox, "field 'btInbox'");
        target.btInbox = (ImageButton) finder.castView(view, R.id.btInbox, "field 'btInbox'");
        // The id and field are spelled btCopmpetiton while the matching container is llCompetiton,
        // so both spellings must be kept exactly as written to match R and the target.
        view = (View) finder.findRequiredView(source, R.id.btCopmpetiton, "field 'btCopmpetiton'");
        target.btCopmpetiton = (ImageButton) finder.castView(view, R.id.btCopmpetiton, "field 'btCopmpetiton'");
        view = (View) finder.findRequiredView(source, R.id.btViewCalendar, "field 'btViewCalendar'");
        target.btViewCalendar = (ImageButton) finder.castView(view, R.id.btViewCalendar, "field 'btViewCalendar'");
        view = (View) finder.findRequiredView(source, R.id.btThoughtsOfDay, "field 'btThoughtsOfDay'");
        target.btThoughtsOfDay = (ImageButton) finder.castView(view, R.id.btThoughtsOfDay, "field 'btThoughtsOfDay'");
        view = (View) finder.findRequiredView(source, R.id.btViewEvents, "field 'btViewEvents'");
        target.btViewEvents = (ImageButton) finder.castView(view, R.id.btViewEvents, "field 'btViewEvents'");
        // The notification labels bound from here do not all have a container bound in this
        // method, so a label can be bound even when no section with a matching name exists.
        view = (View) finder.findRequiredView(source, R.id.tvNewsNotif, "field 'tvNewsNotif'");
        target.tvNewsNotif = (TextView) finder.castView(view, R.id.tvNewsNotif, "field 'tvNewsNotif'");
        view = (View) finder.findRequiredView(source, R.id.tvCalendarNotif, "field 'tvCalendarNotif'");
        target.tvCalendarNotif = (TextView) finder.castView(view, R.id.tvCalendarNotif, "field 'tvCalendarNotif'");
        view = (View) finder.findRequiredView(source, R.id.tvThoughtsOfDayNotif, "field 'tvThoughtsOfDayNotif'");
        target.tvThoughtsOfDayNotif = (TextView) finder.castView(view, R.id.tvThoughtsOfDayNotif, "field 'tvThoughtsOfDayNotif'");
        view = (View) finder.findRequiredView(source, R.id.tvNoticeBoardNotif, "field 'tvNoticeBoardNotif'");
        target.tvNoticeBoardNotif = (TextView) finder.castView(view, R.id.tvNoticeBoardNotif, "field 'tvNoticeBoardNotif'");
        view = (View) finder.findRequiredView(source, R.id.tvGalleryNotif, "field 'tvGalleryNotif'");
        target.tvGalleryNotif = (TextView) finder.castView(view, R.id.tvGalleryNotif, "field 'tvGalleryNotif'");
        view = (View) finder.findRequiredView(source, R.id.tvHolidayListNotif, "field 'tvHolidayListNotif'");
        target.tvHolidayListNotif = (TextView) finder.castView(view, R.id.tvHolidayListNotif, "field 'tvHolidayListNotif'");
        view = (View) finder.findRequiredView(source, R.id.tvSettingsNotif, "field 'tvSettingsNotif'");
        target.tvSettingsNotif = (TextView) finder.castView(view, R.id.tvSettingsNotif, "field 'tvSettingsNotif'");
        view = (View) finder.findRequiredView(source, R.id.tvInboxNotif, "field 'tvInboxNotif'");
        target.tvInboxNotif = (TextView) finder.castView(view, R.id.tvInboxNotif, "field 'tvInboxNotif'");
        view = (View) finder.findRequiredView(source, R.id.tvCompetitionNotif, "field 'tvCompetitionNotif'");
        target.tvCompetitionNotif = (TextView) finder.castView(view, R.id.tvCompetitionNotif, "field 'tvCompetitionNotif'");
        // The bus tracker label, button and container are bound one after another, but they are no
        // more tied together than any other three fields.
        view = (View) finder.findRequiredView(source, R.id.tvBusNotif, "field 'tvBusNotif'");
        target.tvBusNotif = (TextView) finder.castView(view, R.id.tvBusNotif, "field 'tvBusNotif'");
        view = (View) finder.findRequiredView(source, R.id.btBusTracker, "field 'btBusTracker'");
        target.btBusTracker = (ImageButton) finder.castView(view, R.id.btBusTracker, "field 'btBusTracker'");
        view = (View) finder.findRequiredView(source, R.id.llBusTracker, "field 'llBusTracker'");
        target.llBusTracker = (LinearLayout) finder.castView(view, R.id.llBusTracker, "field 'llBusTracker'");
        // The footer is the last lookup, so if an earlier required view is missing, this field is
        // never assigned during that call.
        view = (View) finder.findRequiredView(source, R.id.llFooter, "field 'llFooter'");
        target.llFooter = (LinearLayout) finder.castView(view, R.id.llFooter, "field 'llFooter'");
    }

    /**
     * Reverses bind by clearing the same 53 fields in the same order, so the target no longer
     * holds references to views from a hierarchy that is being torn down. It reads nothing from
     * the views and does not touch the layout. After it runs, any code in the target that uses
     * these fields before the next bind will find null.
     */
    public void unbind(T target) {
        // Clearing order has no effect, because each assignment is independent. The only rule is
        // that every field bind assigns is also cleared here. A field added to bind but left out
        // here keeps its old view after unbind.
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
        // The footer is the last field cleared, matching its place as the last field bound, which
        // makes the two lists easy to compare line by line.
        target.llFooter = null;
    }
}
