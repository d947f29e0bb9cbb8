/*
 * Looks up every view that StudentMenu needs from a layout source and assigns each one to the
 * matching field on the target, then clears those fields again on unbind. bind runs one fixed
 * pattern per field: findRequiredView fetches the view by its R.id, and castView converts it to
 * the field's declared type. The finder decides what kind of object source is and how to search
 * it. unbind sets the same fields to null, so any code that reads them after unbind sees null
 * until bind runs again.
 */
package com.normenia.student;

import android.view.View;

import butterknife.ButterKnife;

import com.futuristicschools.auromirra.R;

/**
 * T is bounded by StudentMenu so the binder can assign its fields directly. Because the binder
 * sits in the same package and writes the fields by name, those fields must not be private.
 */
public class StudentMenu$$ViewBinder<T extends com.normenia.student.StudentMenu> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for each id, and target receives the results. Lookups
   * run one after another in the order written, with no rollback. If any lookup or cast throws,
   * every field before it stays assigned and every field after it keeps its old value.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; it only carries each found view from
    // findRequiredView to castView.
    View view;
    // The string passed with each id names the field, so a failure message shows which field could
    // not be filled. findRequiredView does not return null for a missing view; it fails instead,
    // which is why no null checks follow.
    view = finder.findRequiredView(source, R.id.tvStudentName, "field 'tvStudentName'");
    // castView's result type is inferred from the field on the left, so the cast target is
    // whatever type StudentMenu declares for tvStudentName. A layout view of another class fails
    // here at bind time rather than later when the field is used.
    target.tvStudentName = finder.castView(view, R.id.tvStudentName, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.llProject, "field 'llProject'");
    target.llProject = finder.castView(view, R.id.llProject, "field 'llProject'");
    view = finder.findRequiredView(source, R.id.llVideo, "field 'llVideo'");
    target.llVideo = finder.castView(view, R.id.llVideo, "field 'llVideo'");
    view = finder.findRequiredView(source, R.id.llGallery, "field 'llGallery'");
    target.llGallery = finder.castView(view, R.id.llGallery, "field 'llGallery'");
    view = finder.findRequiredView(source, R.id.llSettings, "field 'llSettings'");
    target.llSettings = finder.castView(view, R.id.llSettings, "field 'llSettings'");
    view = finder.findRequiredView(source, R.id.llInbox, "field 'llInbox'");
    target.llInbox = finder.castView(view, R.id.llInbox, "field 'llInbox'");
    view = finder.findRequiredView(source, R.id.llCompetiton, "field 'llCompetiton'");
    target.llCompetiton = finder.castView(view, R.id.llCompetiton, "field 'llCompetiton'");
    view = finder.findRequiredView(source, R.id.llBusTracker, "field 'llBusTracker'");
    target.llBusTracker = finder.castView(view, R.id.llBusTracker, "field 'llBusTracker'");
    view = finder.findRequiredView(source, R.id.llMark, "field 'llMark'");
    target.llMark = finder.castView(view, R.id.llMark, "field 'llMark'");
    view = finder.findRequiredView(source, R.id.llAttendance, "field 'llAttendance'");
    target.llAttendance = finder.castView(view, R.id.llAttendance, "field 'llAttendance'");
    view = finder.findRequiredView(source, R.id.llHomeWork, "field 'llHomeWork'");
    target.llHomeWork = finder.castView(view, R.id.llHomeWork, "field 'llHomeWork'");
    view = finder.findRequiredView(source, R.id.llViewStudFees, "field 'llViewStudFees'");
    target.llViewStudFees = finder.castView(view, R.id.llViewStudFees, "field 'llViewStudFees'");
    view = finder.findRequiredView(source, R.id.llViewEvents, "field 'llViewEvents'");
    target.llViewEvents = finder.castView(view, R.id.llViewEvents, "field 'llViewEvents'");
    view = finder.findRequiredView(source, R.id.llViewCalendar, "field 'llViewCalendar'");
    target.llViewCalendar = finder.castView(view, R.id.llViewCalendar, "field 'llViewCalendar'");
    view = finder.findRequiredView(source, R.id.llNoticeBoard, "field 'llNoticeBoard'");
    target.llNoticeBoard = finder.castView(view, R.id.llNoticeBoard, "field 'llNoticeBoard'");
    view = finder.findRequiredView(source, R.id.llClassReport, "field 'llClassReport'");
    target.llClassReport = finder.castView(view, R.id.llClassReport, "field 'llClassReport'");
    // Each bt field has its own id, separate from the ll field of a similar name. The two are
    // bound separately, so the layout must contain both ids, and one never stands in for the
    // other.
    view = finder.findRequiredView(source, R.id.btProject, "field 'btProject'");
    target.btProject = finder.castView(view, R.id.btProject, "field 'btProject'");
    view = finder.findRequiredView(source, R.id.btGallery, "field 'btGallery'");
    target.btGallery = finder.castView(view, R.id.btGallery, "field 'btGallery'");
    view = finder.findRequiredView(source, R.id.btSettings, "field 'btSettings'");
    target.btSettings = finder.castView(view, R.id.btSettings, "field 'btSettings'");
    view = finder.findRequiredView(source, R.id.btVideo, "field 'btVideo'");
    target.btVideo = finder.castView(view, R.id.btVideo, "field 'btVideo'");
    view = finder.findRequiredView(source, R.id.btInbox, "field 'btInbox'");
    target.btInbox = finder.castView(view, R.id.btInbox, "field 'btInbox'");
    // The id, the field name and the description string must all stay spelled exactly as
    // btCopmpetiton. Renaming only one of them breaks either the build or the error message.
    view = finder.findRequiredView(source, R.id.btCopmpetiton, "field 'btCopmpetiton'");
    target.btCopmpetiton = finder.castView(view, R.id.btCopmpetiton, "field 'btCopmpetiton'");
    view = finder.findRequiredView(source, R.id.btBusTracker, "field 'btBusTracker'");
    target.btBusTracker = finder.castView(view, R.id.btBusTracker, "field 'btBusTracker'");
    view = finder.findRequiredView(source, R.id.btArticles, "field 'btArticles'");
    target.btArticles = finder.castView(view, R.id.btArticles, "field 'btArticles'");
    view = finder.findRequiredView(source, R.id.btHolidayList, "field 'btHolidayList'");
    target.btHolidayList = finder.castView(view, R.id.btHolidayList, "field 'btHolidayList'");
    view = finder.findRequiredView(source, R.id.btNoticeBoard, "field 'btNoticeBoard'");
    target.btNoticeBoard = finder.castView(view, R.id.btNoticeBoard, "field 'btNoticeBoard'");
    view = finder.findRequiredView(source, R.id.btThoughtsOfDay, "field 'btThoughtsOfDay'");
    target.btThoughtsOfDay = finder.castView(view, R.id.btThoughtsOfDay, "field 'btThoughtsOfDay'");
    view = finder.findRequiredView(source, R.id.btClassReport, "field 'btClassReport'");
    target.btClassReport = finder.castView(view, R.id.btClassReport, "field 'btClassReport'");
    // These ll lookups come after the bt block, but the order has no effect on the result. Each
    // lookup depends only on source and its own id, not on earlier assignments.
    view = finder.findRequiredView(source, R.id.llArticles, "field 'llArticles'");
    target.llArticles = finder.castView(view, R.id.llArticles, "field 'llArticles'");
    view = finder.findRequiredView(source, R.id.llHolidayList, "field 'llHolidayList'");
    target.llHolidayList = finder.castView(view, R.id.llHolidayList, "field 'llHolidayList'");
    view = finder.findRequiredView(source, R.id.llThoughtsOfDay, "field 'llThoughtsOfDay'");
    target.llThoughtsOfDay = finder.castView(view, R.id.llThoughtsOfDay, "field 'llThoughtsOfDay'");
    view = finder.findRequiredView(source, R.id.llFooter, "field 'llFooter'");
    target.llFooter = finder.castView(view, R.id.llFooter, "field 'llFooter'");
    // mDemoSlider is bound like every other field. Its concrete type comes entirely from the field
    // declaration in StudentMenu, and castView checks that the layout's view matches it.
    view = finder.findRequiredView(source, R.id.mDemoSlider, "field 'mDemoSlider'");
    target.mDemoSlider = finder.castView(view, R.id.mDemoSlider, "field 'mDemoSlider'");
    // The notification fields use the same two-step pattern. Adding a field to StudentMenu means
    // adding a lookup and cast pair here and a matching null assignment in unbind; missing either
    // one leaves the field unset or keeps a stale reference.
    view = finder.findRequiredView(source, R.id.tvVideoNotif, "field 'tvVideoNotif'");
    target.tvVideoNotif = finder.castView(view, R.id.tvVideoNotif, "field 'tvVideoNotif'");
    view = finder.findRequiredView(source, R.id.tvProjectNotif, "field 'tvProjectNotif'");
    target.tvProjectNotif = finder.castView(view, R.id.tvProjectNotif, "field 'tvProjectNotif'");
    view = finder.findRequiredView(source, R.id.tvSettingsNotif, "field 'tvSettingsNotif'");
    target.tvSettingsNotif = finder.castView(view, R.id.tvSettingsNotif, "field 'tvSettingsNotif'");
    view = finder.findRequiredView(source, R.id.tvInboxNotif, "field 'tvInboxNotif'");
    target.tvInboxNotif = finder.castView(view, R.id.tvInboxNotif, "field 'tvInboxNotif'");
    view = finder.findRequiredView(source, R.id.tvCompetitionNotif, "field 'tvCompetitionNotif'");
    target.tvCompetitionNotif = finder.castView(view, R.id.tvCompetitionNotif, "field 'tvCompetitionNotif'");
    view = finder.findRequiredView(source, R.id.tvBusNotif, "field 'tvBusNotif'");
    target.tvBusNotif = finder.castView(view, R.id.tvBusNotif, "field 'tvBusNotif'");
    view = finder.findRequiredView(source, R.id.tvGalleryNotif, "field 'tvGalleryNotif'");
    target.tvGalleryNotif = finder.castView(view, R.id.tvGalleryNotif, "field 'tvGalleryNotif'");
    view = finder.findRequiredView(source, R.id.tvAttendanceNotif, "field 'tvAttendanceNotif'");
    target.tvAttendanceNotif = finder.castView(view, R.id.tvAttendanceNotif, "field 'tvAttendanceNotif'");
    view = finder.findRequiredView(source, R.id.tvMarksNotif, "field 'tvMarksNotif'");
    target.tvMarksNotif = finder.castView(view, R.id.tvMarksNotif, "field 'tvMarksNotif'");
    view = finder.findRequiredView(source, R.id.tvHomeworkNotif, "field 'tvHomeworkNotif'");
    target.tvHomeworkNotif = finder.castView(view, R.id.tvHomeworkNotif, "field 'tvHomeworkNotif'");
    view = finder.findRequiredView(source, R.id.tvFeesNotif, "field 'tvFeesNotif'");
    target.tvFeesNotif = finder.castView(view, R.id.tvFeesNotif, "field 'tvFeesNotif'");
    view = finder.findRequiredView(source, R.id.tvNewsNotif, "field 'tvNewsNotif'");
    target.tvNewsNotif = finder.castView(view, R.id.tvNewsNotif, "field 'tvNewsNotif'");
    view = finder.findRequiredView(source, R.id.tvCalendarNotif, "field 'tvCalendarNotif'");
    target.tvCalendarNotif = finder.castView(view, R.id.tvCalendarNotif, "field 'tvCalendarNotif'");
    view = finder.findRequiredView(source, R.id.tvThoughtsOfDayNotif, "field 'tvThoughtsOfDayNotif'");
    target.tvThoughtsOfDayNotif = finder.castView(view, R.id.tvThoughtsOfDayNotif, "field 'tvThoughtsOfDayNotif'");
    view = finder.findRequiredView(source, R.id.tvArticleNotif, "field 'tvArticleNotif'");
    target.tvArticleNotif = finder.castView(view, R.id.tvArticleNotif, "field 'tvArticleNotif'");
    view = finder.findRequiredView(source, R.id.tvNoticeBoardNotif, "field 'tvNoticeBoardNotif'");
    target.tvNoticeBoardNotif = finder.castView(view, R.id.tvNoticeBoardNotif, "field 'tvNoticeBoardNotif'");
    view = finder.findRequiredView(source, R.id.tvHolidayListNotif, "field 'tvHolidayListNotif'");
    target.tvHolidayListNotif = finder.castView(view, R.id.tvHolidayListNotif, "field 'tvHolidayListNotif'");
    // This is the last binding. Reaching the end means every field listed above was found and
    // cast, so the target can rely on all of them being non-null after bind returns normally.
    view = finder.findRequiredView(source, R.id.tvProgressReportNotif, "field 'tvProgressReportNotif'");
    target.tvProgressReportNotif = finder.castView(view, R.id.tvProgressReportNotif, "field 'tvProgressReportNotif'");
  }

  /**
   * unbind reverses bind by dropping each view reference the target holds. It uses no finder or
   * source, only the target fields themselves. Calling it twice is harmless, since each assignment
   * simply writes null again.
   */
  @Override public void unbind(T target) {
    // The null assignments follow the same order as the assignments in bind, which makes it easy
    // to check that the two lists stay in step.
    target.tvStudentName = null;
    target.llProject = null;
    target.llVideo = null;
    target.llGallery = null;
    target.llSettings = null;
    target.llInbox = null;
    target.llCompetiton = null;
    target.llBusTracker = null;
    target.llMark = null;
    target.llAttendance = null;
    target.llHomeWork = null;
    target.llViewStudFees = null;
    target.llViewEvents = null;
    target.llViewCalendar = null;
    target.llNoticeBoard = null;
    target.llClassReport = null;
    // The bt fields are cleared separately from the ll fields, just as they were bound separately,
    // so clearing one does not clear the other.
    target.btProject = null;
    target.btGallery = null;
    target.btSettings = null;
    target.btVideo = null;
    target.btInbox = null;
    target.btCopmpetiton = null;
    target.btBusTracker = null;
    target.btArticles = null;
    target.btHolidayList = null;
    target.btNoticeBoard = null;
    target.btThoughtsOfDay = null;
    target.btClassReport = null;
    target.llArticles = null;
    target.llHolidayList = null;
    target.llThoughtsOfDay = null;
    target.llFooter = null;
    // Clearing mDemoSlider only drops the target's reference. It calls nothing on the view itself,
    // so any work the view has running is not stopped here.
    target.mDemoSlider = null;
    // The notification fields are nulled in the same sequence they were bound, from tvVideoNotif
    // through tvProgressReportNotif.
    target.tvVideoNotif = null;
    target.tvProjectNotif = null;
    target.tvSettingsNotif = null;
    target.tvInboxNotif = null;
    target.tvCompetitionNotif = null;
    target.tvBusNotif = null;
    target.tvGalleryNotif = null;
    target.tvAttendanceNotif = null;
    target.tvMarksNotif = null;
    target.tvHomeworkNotif = null;
    target.tvFeesNotif = null;
    target.tvNewsNotif = null;
    target.tvCalendarNotif = null;
    target.tvThoughtsOfDayNotif = null;
    target.tvArticleNotif = null;
    target.tvNoticeBoardNotif = null;
    target.tvHolidayListNotif = null;
    // This is the last field cleared. After this line none of the fields assigned in bind still
    // points at a view from the source.
    target.tvProgressReportNotif = null;
  }
}
