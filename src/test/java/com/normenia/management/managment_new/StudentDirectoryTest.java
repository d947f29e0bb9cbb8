/*
 * Walks the admin's student directory against fresh server data. A class spinner and the first
 * section pick which students are listed, and tapping one opens that student's hub. The hub's
 * tiles open the conduct, achievement and communication lists, each filtered by message kind, or
 * start the points screen of the student area. Further tests check that the hub survives a
 * rotation and that search by admission number works, including on an empty field.
 */
package com.normenia.management.managment_new;

import static com.normenia.management.managment_new.Screens.open;
import static com.normenia.management.managment_new.Screens.row;
import static com.normenia.management.managment_new.Screens.rows;
import static com.normenia.management.managment_new.Screens.text;
import static com.normenia.management.managment_new.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.garladex.futuristicschools.R;
import com.normenia.student.students_new.InboxDetailActivity;
import com.normenia.student.students_new.PointsEarnedActivity;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubs.server.Main;

/** Students of a class and section, one student's hub and the school's messages to that student by kind. */
@RunWith(RobolectricTestRunner.class)
public class StudentDirectoryTest {

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Before
    public void setUp() {
        TestApp.freshServer();
        TestApp.signIn("admin");
    }

    @Test
    public void aSectionsStudentsAndAStudentsConductMessages() {
        Activity a = Robolectric.buildActivity(ManagementStudentListActivity.class).setup().get();
        Spinner classes = a.findViewById(R.id.class_spinner);
        // The class spinner fills from the server with two classes. The first section's students
        // then load without any selection.
        TestApp.waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 2);
        TestApp.waitFor(() -> rows(a, R.id.recyclerView) == 2);                     // IX - A
        classes.setSelection(1);                                                     // X
        // Choosing X reloads the list for X - A, which has three students.
        TestApp.waitFor(() -> rows(a, R.id.recyclerView) == 3);                     // X - A
        assertEquals("3", text(a, R.id.head_inboxNo_TV));

        row(a, R.id.recyclerView, 2).findViewById(R.id.student_LL).performClick();  // Farhan
        Activity hub = open(ManagementStudentsProfileActivity.class, a);
        assertEquals("Farhan", text(hub, R.id.headName_TV));
        hub.findViewById(R.id.conduct_LL).performClick();
        Activity conduct = open(ManagementConductActivity.class, hub);
        // Farhan has two conduct messages in all. The third category chip narrows them to one.
        TestApp.waitFor(() -> rows(conduct, R.id.inbox_recyclerView) == 2);
        row(conduct, R.id.category_recyclerview, 2).findViewById(R.id.category_LL).performClick();   // "Discipline"
        TestApp.waitFor(() -> rows(conduct, R.id.inbox_recyclerView) == 1);

        hub.findViewById(R.id.achievements_LL).performClick();
        Activity achievements = open(ManagementAchievementActivity.class, hub);
        TestApp.waitFor(() -> rows(achievements, R.id.inbox_recyclerView) == 1);
        row(achievements, R.id.inbox_recyclerView, 0).findViewById(R.id.ll_notice).performClick();
        Activity achievement = open(InboxDetailActivity.class, achievements);
        // Gives the detail screen 100 ms of looper time to finish setting up its buttons before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.INVISIBLE, achievement.findViewById(R.id.bt_next).getVisibility());   // the only one: no Next
        hub.findViewById(R.id.communication_LL).performClick();
        Activity communication = open(ManagementCommunicationActivity.class, hub);
        TestApp.waitFor(() -> rows(communication, R.id.inbox_recyclerView) == 2);
        hub.findViewById(R.id.analytics_LL).performClick();                         // this student's points, the id sent along
        // The analytics tile starts PointsEarnedActivity from the student area, so started only
        // checks the class name and reads the extra marking where it was opened from.
        assertEquals("profileActivity", Screens.started(hub, PointsEarnedActivity.class.getName()).getStringExtra("smartStudentProfile"));
    }

    @Test
    public void aStudentsHubOutlivesARotation() {
        Activity a = Robolectric.buildActivity(ManagementStudentListActivity.class).setup().get();
        Spinner classes = a.findViewById(R.id.class_spinner);
        TestApp.waitFor(() -> classes.getAdapter() != null && classes.getAdapter().getCount() == 2);
        classes.setSelection(1);                                                     // X
        TestApp.waitFor(() -> rows(a, R.id.recyclerView) == 3);                     // X - A
        row(a, R.id.recyclerView, 2).findViewById(R.id.student_LL).performClick();  // Farhan
        Activity hub = Robolectric.buildActivity(ManagementStudentsProfileActivity.class,
                Screens.started(a, ManagementStudentsProfileActivity.class.getName())).setup().recreate().get();
        assertEquals("Farhan", text(hub, R.id.headName_TV));
    }

    @Test
    public void searchByAdmissionNumberAndAnEmptyOne() {
        Activity a = Robolectric.buildActivity(ManagementStudentListActivity.class).setup().get();
        TestApp.waitFor(() -> rows(a, R.id.recyclerView) == 2);
        ((EditText) a.findViewById(R.id.AdmissionNo_Edt)).setText("adm1004");
        a.findViewById(R.id.Btn_txt_go).performClick();
        TestApp.waitFor(() -> "1".equals(text(a, R.id.head_inboxNo_TV)) && rows(a, R.id.recyclerView) == 1);
        ((EditText) a.findViewById(R.id.AdmissionNo_Edt)).setText("");
        a.findViewById(R.id.Btn_txt_go).performClick();
        // An empty field is reported in the toast as admission number 0.
        TestApp.waitFor(() -> "No Student Found With Admission Number 0".equals(toast()));
    }
}
