/*
 * Binds the views of a staff menu screen into the fields of a StaffMenu target and later releases
 * them, following the ButterKnife ViewBinder contract. ButterKnife calls bind with a Finder and a
 * source object. For each field, the finder looks up the view by its resource id, and castView
 * converts it to the field's declared type. unbind then sets every field that bind filled back to
 * null, in the same order, so the target stops holding view references. bind must run before the
 * target reads any of these fields.
 */
package com.normenia.staff;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.futuristicschools.auromirra.R;

/**
 * Generic over T, so the same binder serves StaffMenu and any subclass of it. Writing target
 * fields directly works only because they are not private and this class is in their package.
 */
public class StaffMenu$$ViewBinder<T extends StaffMenu> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Scratch variable reused for every lookup, so each castView checks exactly the view found by
    // the line just before it.
    View view;
    // The id and the description appear in both calls of a pair, so either failure, missing view
    // or wrong type, points at the same field. Renaming a field or id means updating every spot in
    // the pair.
    view = finder.findRequiredView(source, R.id.tvStaffName, "field 'tvStaffName'");
    target.tvStaffName = finder.castView(view, R.id.tvStaffName, "field 'tvStaffName'");
    // The slider field only receives the layout's view. This binder adds no slides, and none of
    // the bound views get listeners or click handlers here.
    view = finder.findRequiredView(source, R.id.mDemoSlider, "field 'mDemoSlider'");
    target.mDemoSlider = finder.castView(view, R.id.mDemoSlider, "field 'mDemoSlider'");
    view = finder.findRequiredView(source, R.id.llAttendance, "field 'llAttendance'");
    target.llAttendance = finder.castView(view, R.id.llAttendance, "field 'llAttendance'");
    view = finder.findRequiredView(source, R.id.llBusTracker, "field 'llBusTracker'");
    target.llBusTracker = finder.castView(view, R.id.llBusTracker, "field 'llBusTracker'");
    view = finder.findRequiredView(source, R.id.tvAttendanceNotif, "field 'tvAttendanceNotif'");
    target.tvAttendanceNotif = finder.castView(view, R.id.tvAttendanceNotif, "field 'tvAttendanceNotif'");
    view = finder.findRequiredView(source, R.id.llHomeWork, "field 'llHomeWork'");
    target.llHomeWork = finder.castView(view, R.id.llHomeWork, "field 'llHomeWork'");
    view = finder.findRequiredView(source, R.id.llArticles, "field 'llArticles'");
    target.llArticles = finder.castView(view, R.id.llArticles, "field 'llArticles'");
    view = finder.findRequiredView(source, R.id.llNoticeBoard, "field 'llNoticeBoard'");
    target.llNoticeBoard = finder.castView(view, R.id.llNoticeBoard, "field 'llNoticeBoard'");
    view = finder.findRequiredView(source, R.id.llViewEvents, "field 'llViewEvents'");
    target.llViewEvents = finder.castView(view, R.id.llViewEvents, "field 'llViewEvents'");
    view = finder.findRequiredView(source, R.id.llViewCalendar, "field 'llViewCalendar'");
    target.llViewCalendar = finder.castView(view, R.id.llViewCalendar, "field 'llViewCalendar'");
    view = finder.findRequiredView(source, R.id.llGallery, "field 'llGallery'");
    target.llGallery = finder.castView(view, R.id.llGallery, "field 'llGallery'");
    view = finder.findRequiredView(source, R.id.llThoughtsOfDay, "field 'llThoughtsOfDay'");
    target.llThoughtsOfDay = finder.castView(view, R.id.llThoughtsOfDay, "field 'llThoughtsOfDay'");
    view = finder.findRequiredView(source, R.id.llVideo, "field 'llVideo'");
    target.llVideo = finder.castView(view, R.id.llVideo, "field 'llVideo'");
    view = finder.findRequiredView(source, R.id.llSettings, "field 'llSettings'");
    target.llSettings = finder.castView(view, R.id.llSettings, "field 'llSettings'");
    view = finder.findRequiredView(source, R.id.llInbox, "field 'llInbox'");
    target.llInbox = finder.castView(view, R.id.llInbox, "field 'llInbox'");
    view = finder.findRequiredView(source, R.id.llCompetiton, "field 'llCompetiton'");
    target.llCompetiton = finder.castView(view, R.id.llCompetiton, "field 'llCompetiton'");
    // If a field's declared type does not match the widget the layout has at that id, the cast in
    // castView fails on the matching line. No exception is raised earlier, at lookup.
    view = finder.findRequiredView(source, R.id.btHolidayList, "field 'btHolidayList'");
    target.btHolidayList = finder.castView(view, R.id.btHolidayList, "field 'btHolidayList'");
    view = finder.findRequiredView(source, R.id.btVideo, "field 'btVideo'");
    target.btVideo = finder.castView(view, R.id.btVideo, "field 'btVideo'");
    view = finder.findRequiredView(source, R.id.tvVideoNotif, "field 'tvVideoNotif'");
    target.tvVideoNotif = finder.castView(view, R.id.tvVideoNotif, "field 'tvVideoNotif'");
    view = finder.findRequiredView(source, R.id.tvHomeworkNotif, "field 'tvHomeworkNotif'");
    target.tvHomeworkNotif = finder.castView(view, R.id.tvHomeworkNotif, "field 'tvHomeworkNotif'");
    view = finder.findRequiredView(source, R.id.tvArticleNotif, "field 'tvArticleNotif'");
    target.tvArticleNotif = finder.castView(view, R.id.tvArticleNotif, "field 'tvArticleNotif'");
    // To add a field, append a lookup-and-cast pair here and a matching null assignment in unbind.
    // Leaving out the null assignment keeps that view referenced after unbind.
    view = finder.findRequiredView(source, R.id.llClassReport, "field 'llClassReport'");
    target.llClassReport = finder.castView(view, R.id.llClassReport, "field 'llClassReport'");
    view = finder.findRequiredView(source, R.id.btClassReport, "field 'btClassReport'");
    target.btClassReport = finder.castView(view, R.id.btClassReport, "field 'btClassReport'");
    view = finder.findRequiredView(source, R.id.btAttendance, "field 'btAttendance'");
    target.btAttendance = finder.castView(view, R.id.btAttendance, "field 'btAttendance'");
    view = finder.findRequiredView(source, R.id.btGallery, "field 'btGallery'");
    target.btGallery = finder.castView(view, R.id.btGallery, "field 'btGallery'");
    view = finder.findRequiredView(source, R.id.btBusTracker, "field 'btBusTracker'");
    target.btBusTracker = finder.castView(view, R.id.btBusTracker, "field 'btBusTracker'");
    view = finder.findRequiredView(source, R.id.tvBusNotif, "field 'tvBusNotif'");
    target.tvBusNotif = finder.castView(view, R.id.tvBusNotif, "field 'tvBusNotif'");
    view = finder.findRequiredView(source, R.id.btArticles, "field 'btArticles'");
    target.btArticles = finder.castView(view, R.id.btArticles, "field 'btArticles'");
    view = finder.findRequiredView(source, R.id.btNoticeBoard, "field 'btNoticeBoard'");
    target.btNoticeBoard = finder.castView(view, R.id.btNoticeBoard, "field 'btNoticeBoard'");
    view = finder.findRequiredView(source, R.id.btHomeWork, "field 'btHomeWork'");
    target.btHomeWork = finder.castView(view, R.id.btHomeWork, "field 'btHomeWork'");
    view = finder.findRequiredView(source, R.id.btViewCalendar, "field 'btViewCalendar'");
    target.btViewCalendar = finder.castView(view, R.id.btViewCalendar, "field 'btViewCalendar'");
    view = finder.findRequiredView(source, R.id.btThoughtsOfDay, "field 'btThoughtsOfDay'");
    target.btThoughtsOfDay = finder.castView(view, R.id.btThoughtsOfDay, "field 'btThoughtsOfDay'");
    view = finder.findRequiredView(source, R.id.btSettings, "field 'btSettings'");
    target.btSettings = finder.castView(view, R.id.btSettings, "field 'btSettings'");
    view = finder.findRequiredView(source, R.id.btMark, "field 'btMark'");
    target.btMark = finder.castView(view, R.id.btMark, "field 'btMark'");
    view = finder.findRequiredView(source, R.id.btInbox, "field 'btInbox'");
    target.btInbox = finder.castView(view, R.id.btInbox, "field 'btInbox'");
    view = finder.findRequiredView(source, R.id.btCopmpetiton, "field 'btCopmpetiton'");
    target.btCopmpetiton = finder.castView(view, R.id.btCopmpetiton, "field 'btCopmpetiton'");
    view = finder.findRequiredView(source, R.id.btViewEvents, "field 'btViewEvents'");
    target.btViewEvents = finder.castView(view, R.id.btViewEvents, "field 'btViewEvents'");
    view = finder.findRequiredView(source, R.id.tvNewsNotif, "field 'tvNewsNotif'");
    target.tvNewsNotif = finder.castView(view, R.id.tvNewsNotif, "field 'tvNewsNotif'");
    view = finder.findRequiredView(source, R.id.tvCalendarNotif, "field 'tvCalendarNotif'");
    target.tvCalendarNotif = finder.castView(view, R.id.tvCalendarNotif, "field 'tvCalendarNotif'");
    view = finder.findRequiredView(source, R.id.tvThoughtsOfDayNotif, "field 'tvThoughtsOfDayNotif'");
    target.tvThoughtsOfDayNotif = finder.castView(view, R.id.tvThoughtsOfDayNotif, "field 'tvThoughtsOfDayNotif'");
    view = finder.findRequiredView(source, R.id.tvNoticeBoardNotif, "field 'tvNoticeBoardNotif'");
    target.tvNoticeBoardNotif = finder.castView(view, R.id.tvNoticeBoardNotif, "field 'tvNoticeBoardNotif'");
    view = finder.findRequiredView(source, R.id.tvGalleryNotif, "field 'tvGalleryNotif'");
    target.tvGalleryNotif = finder.castView(view, R.id.tvGalleryNotif, "field 'tvGalleryNotif'");
    view = finder.findRequiredView(source, R.id.tvHolidayListNotif, "field 'tvHolidayListNotif'");
    target.tvHolidayListNotif = finder.castView(view, R.id.tvHolidayListNotif, "field 'tvHolidayListNotif'");
    view = finder.findRequiredView(source, R.id.tvSettingsNotif, "field 'tvSettingsNotif'");
    target.tvSettingsNotif = finder.castView(view, R.id.tvSettingsNotif, "field 'tvSettingsNotif'");
    view = finder.findRequiredView(source, R.id.tvInboxNotif, "field 'tvInboxNotif'");
    target.tvInboxNotif = finder.castView(view, R.id.tvInboxNotif, "field 'tvInboxNotif'");
    view = finder.findRequiredView(source, R.id.tvCompetitionNotif, "field 'tvCompetitionNotif'");
    target.tvCompetitionNotif = finder.castView(view, R.id.tvCompetitionNotif, "field 'tvCompetitionNotif'");
    // The footer and mark containers are the last lookups. They must be in the same view tree as
    // the rest, since no lookup here is optional.
    view = finder.findRequiredView(source, R.id.llFooter, "field 'llFooter'");
    target.llFooter = finder.castView(view, R.id.llFooter, "field 'llFooter'");
    view = finder.findRequiredView(source, R.id.llMark, "field 'llMark'");
    target.llMark = finder.castView(view, R.id.llMark, "field 'llMark'");
  }

  /**
   * Clears only the fields and touches no view state or listeners. After this call the target must
   * not read these fields until bind runs again.
   */
  @Override
  public void unbind(T target) {
    // Nulls are written in the same order that bind assigns the fields, which makes it easy to
    // check that each bound field has a matching clear.
    target.tvStaffName = null;
    target.mDemoSlider = null;
    target.llAttendance = null;
    target.llBusTracker = null;
    target.tvAttendanceNotif = null;
    target.llHomeWork = null;
    target.llArticles = null;
    target.llNoticeBoard = null;
    target.llViewEvents = null;
    target.llViewCalendar = null;
    target.llGallery = null;
    target.llThoughtsOfDay = null;
    target.llVideo = null;
    target.llSettings = null;
    target.llInbox = null;
    target.llCompetiton = null;
    target.btHolidayList = null;
    target.btVideo = null;
    target.tvVideoNotif = null;
    target.tvHomeworkNotif = null;
    target.tvArticleNotif = null;
    target.llClassReport = null;
    target.btClassReport = null;
    target.btAttendance = null;
    target.btGallery = null;
    target.btBusTracker = null;
    target.tvBusNotif = null;
    target.btArticles = null;
    target.btNoticeBoard = null;
    target.btHomeWork = null;
    target.btViewCalendar = null;
    target.btThoughtsOfDay = null;
    target.btSettings = null;
    target.btMark = null;
    target.btInbox = null;
    target.btCopmpetiton = null;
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
    target.llFooter = null;
    // The last clear matches the last bind. A field bound above but missing from this list would
    // still point at its view after unbind.
    target.llMark = null;
  }
}
