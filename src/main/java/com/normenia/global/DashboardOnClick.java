/*
 * Sorts the stored login type into one of seven mutually exclusive role flags. A switch on the
 * notification type then picks the screen class and tile name for that role. A type matched with a
 * role it allows ends with the name saved and the screen started; any other pair only logs. The
 * chat case forwards its group and recipient extras straight to ChatActivity and returns before
 * the shared tail, leaving CURRENT_MODULE as it was. type must not be null, since switching on a
 * null String throws NullPointerException.
 */
package com.normenia.global;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.normenia.Conductor.ConductorDashboardActivity;
import com.normenia.GateKeeper.GateKeeperMainActivity;
import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.OnlineClassVideos.OnlineAdminWiseSelectionActivity;
import com.normenia.OnlineTest.OnlineTestActivity;
import com.normenia.events.News;
import com.normenia.management.managment_new.ManagementAttendanceActivity;
import com.normenia.management.managment_new.ManagementAttendanceChartActivity;
import com.normenia.management.managment_new.ManagementClassTeacherWiseReportActivity;
import com.normenia.management.managment_new.ManagementFeesActivity;
import com.normenia.management.managment_new.ManagementFessSectionActivity;
import com.normenia.management.managment_new.ManagementHomeWorkActivity;
import com.normenia.management.managment_new.ManagementInfotainmentActivity;
import com.normenia.management.managment_new.ManagementNoticeBoardActvity;
import com.normenia.management.managment_new.ManagementSchoolBusActivity;
import com.normenia.management.managment_new.ManagementStaffListActivity;
import com.normenia.management.managment_new.ManagementStudentListActivity;
import com.normenia.news.NoticeBoardActivity;
import com.normenia.online_chat.OnlineChatUserListActivity;
import com.normenia.staff.staff_new.AttendenceActivity;
import com.normenia.staff.staff_new.StaffClassProgressReportActivity;
import com.normenia.staff.staff_new.StaffHomeworkActivity;
import com.normenia.staff.staff_new.StaffInboxActivity;
import com.normenia.student.students_new.AlbumsListActivity;
import com.normenia.student.students_new.AttendanceViewActivity;
import com.normenia.student.students_new.BusTrackerActivity;
import com.normenia.student.students_new.CalendarActivity;
import com.normenia.student.students_new.CompetitionsActivity;
import com.normenia.student.students_new.FeesListActivity;
import com.normenia.student.students_new.HolidaysListActivity;
import com.normenia.student.students_new.HomeworksActivity;
import com.normenia.student.students_new.InboxActivity;
import com.normenia.student.students_new.NewAssesmentScreen.NewAssesmentActivity;
import com.normenia.student.students_new.ProgressReportActivity;
import com.normenia.student.students_new.ProjectWorkActivity;
import com.normenia.student.students_new.VideoGalleryActivity;
import com.normenia.student.students_new.library.LibraryDashboard;

/**
 * Opens the screen a push notification points at. The notification's "type" is the badge key
 * of a dashboard tile (the last argument of FeaturesData: "attendance", "homework", "noticeboard",
 * "Inbox", ...), so each type opens the screen that the tile with that key opens on the home grid
 * of the signed-in role (pref loginType). "online_chat" opens the chat itself. A type that no tile
 * of the role carries opens nothing and leaves the dashboard showing.
 */
public class DashboardOnClick {

    public static void openActivity(Activity activity, String type, String isGroup, String groupId, String toLoginId) {
        // With no stored login type, the default "4" matches none of the lists below, so that user
        // is treated as a student.
        String loginType = MyFunctions.getSharedPrefs(activity, "loginType", "4");
        // The value lists do not overlap, so at most one of these six flags is true, and student
        // is true exactly when all six are false.
        boolean management = loginType.equals("1") || loginType.equals("2") || loginType.equals("19");
        boolean staff = loginType.equals("3") || loginType.equals("9") || loginType.equals("13")
                || loginType.equals("16") || loginType.equals("21");
        boolean transport = loginType.equals("7");
        boolean library = loginType.equals("6") || loginType.equals("12");
        boolean conductor = loginType.equals("14");
        boolean gatekeeper = loginType.equals("11");
        // Every other type gets the student grid, as in NewDashboard.
        boolean student = !(management || staff || transport || library || conductor || gatekeeper);

        // Stays null when the role has no such tile; that null is what sends control to the log
        // branch at the end.
        Class<?> screen = null;
        // The tile's own name: the opened screens read it back from CURRENT_MODULE.
        String name = null;
        // A type with no case leaves screen null, and so does a case whose role test fails.
        // Matching is exact and case-sensitive: "inbox" finds nothing while "Inbox" does.
        switch (type) {
            case "online_chat":
                // The three extras are passed as given, nulls included, and nothing is written to
                // CURRENT_MODULE on this path.
                activity.startActivity(new Intent(activity, ChatActivity.class)
                        .putExtra("is_group", isGroup)
                        .putExtra("groupId", groupId)
                        .putExtra("to_login_id", toLoginId));
                return;
            // Calendar and holidays have no role test, so they open for every role, conductor and
            // gatekeeper included.
            case "calendar":
                name = "Calendar";
                screen = CalendarActivity.class;
                break;
            case "holidays":
                name = "Holiday List";
                screen = HolidaysListActivity.class;
                break;
            case "library":
                name = "Library";
                // Student, staff, management and the two library types get the library dashboard;
                // transport, conductor and gatekeeper do not.
                if (!transport && !conductor && !gatekeeper) screen = LibraryDashboard.class;
                break;
            case "noticeboard":
                name = "Notice Board";
                // Management gets its own notice board; the library, conductor and gatekeeper
                // roles fall through both tests and get nothing.
                if (management) screen = ManagementNoticeBoardActvity.class;
                else if (student || staff || transport) screen = NoticeBoardActivity.class;
                break;
            case "news":
                name = "News";
                if (student || staff || transport) screen = News.class;
                break;
            // Management's news tile carries this key rather than "news", so "news" opens nothing
            // for management and this key opens nothing for the other roles.
            case "Latest news":
                name = "Latest News";
                if (management) screen = News.class;
                break;
            case "articles":
                name = "Infotainment";
                // One screen class serves all four listed roles; library, conductor and gatekeeper
                // are left out.
                if (student || staff || transport || management) screen = ManagementInfotainmentActivity.class;
                break;
            case "gallery":
                name = "Gallery";
                if (student || staff || transport || management) screen = AlbumsListActivity.class;
                break;
            case "video":
                name = "Video Gallery";
                if (student || staff || transport || management) screen = VideoGalleryActivity.class;
                break;
            case "bus":
                // The name depends on the role even when no screen follows, e.g. for a conductor;
                // it is only written out when screen is set.
                name = management ? "Track Bus" : "Track My Bus";
                // Transport users share the management bus screen, while students and staff get
                // the single-bus tracker.
                if (management || transport) screen = ManagementSchoolBusActivity.class;
                else if (student || staff) screen = BusTrackerActivity.class;
                break;
            case "chat":
                name = "online chat";
                if (student || staff || management) screen = OnlineChatUserListActivity.class;
                break;
            case "competition":
                name = "Competitions";
                if (student || staff || management) screen = CompetitionsActivity.class;
                break;
            case "test":
                name = "objective test";
                if (management) screen = OnlineAdminWiseSelectionActivity.class;
                else if (student || staff) screen = OnlineTestActivity.class;
                break;
            case "attendance":
                name = "Attendance";
                // Only students and staff are handled here; management's attendance report is
                // reached through the "student attendance" key instead.
                if (student) screen = AttendanceViewActivity.class;
                else if (staff) screen = AttendenceActivity.class;
                break;
            case "homework":
                // Here the name differs per role, so it is set inside each branch; for any other
                // role both name and screen stay null.
                if (student) {
                    name = "Home Work";
                    screen = HomeworksActivity.class;
                } else if (staff) {
                    name = "HomeWork";
                    screen = StaffHomeworkActivity.class;
                } else if (management) {
                    name = "HomeWork Report";
                    screen = ManagementHomeWorkActivity.class;
                }
                break;
            case "Inbox":
                // Staff and management share the staff inbox screen and the "Mgmt Inbox" name;
                // other roles get the name but no screen.
                name = student ? "Inbox" : "Mgmt Inbox";
                if (student) screen = InboxActivity.class;
                else if (staff || management) screen = StaffInboxActivity.class;
                break;
            case "classtest":
                // The class-test tile of staff is named like the student one, "Progress Report",
                // while management's is "Class Test Report".
                name = management ? "Class Test Report" : "Progress Report";
                if (student) screen = ProgressReportActivity.class;
                else if (staff) screen = StaffClassProgressReportActivity.class;
                else if (management) screen = ManagementClassTeacherWiseReportActivity.class;
                break;
            case "assesment":
                name = "Assessment";
                // Staff and management reach the student list from an assessment notification, the
                // same screen the "Students" key opens.
                if (student) screen = NewAssesmentActivity.class;
                else if (staff || management) screen = ManagementStudentListActivity.class;
                break;
            case "fees":
                // Fees and downloads open for students only.
                name = "Fees Details";
                if (student) screen = FeesListActivity.class;
                break;
            case "project":
                name = "Downloads";
                if (student) screen = ProjectWorkActivity.class;
                break;
            case "fee collection":
                name = "Fees Report";
                // Only type 3 opens the fees report without the tile's password dialog, so only
                // type 3 is taken there from a notification.
                if (loginType.equals("3")) screen = ManagementFeesActivity.class;
                break;
            case "Students":
                name = "Students";
                if (staff || management) screen = ManagementStudentListActivity.class;
                break;
            case "dashboard":
                name = "Dashboard";
                // The management dashboard key opens the attendance chart screen.
                if (management) screen = ManagementAttendanceChartActivity.class;
                break;
            case "Staff Details":
                name = "Staff Details";
                if (management) screen = ManagementStaffListActivity.class;
                break;
            case "student attendance":
                name = "Attendance Report";
                if (management) screen = ManagementAttendanceActivity.class;
                break;
            case "Conductor":
                name = "Conductor";
                // The conductor and gatekeeper roles each reach their own main screen only through
                // their own key.
                if (conductor) screen = ConductorDashboardActivity.class;
                break;
            case "Gatekeeper/Reception":
                name = "gatekeeper";
                if (gatekeeper) screen = GateKeeperMainActivity.class;
                break;
        }

        // The stored name and the started screen come from the same switch case, so the screen
        // finds the name of its own tile.
        if (screen != null) {
            // The tile does the same before it opens its screen.
            MyFunctions.setSharedPrefs(activity, "CURRENT_MODULE", name);
            activity.startActivity(new Intent(activity, screen));
        } else {
            // Debug log only; the user sees no message.
            Log.d("DashboardOnClick", "no screen for type " + type + " of login type " + loginType);
        }
    }
}
