/*
 * Sends inbox messages as the teacher and checks the stored message and who it reaches. The first
 * part goes through StaffInboxStudentListActivity, where a class is chosen and students are
 * picked, and then StaffInboxNewMessage, where a category is required. The second part opens the
 * conduct and communication screens with one studentId and checks that the compose screen writes
 * to that student only. The send helper holds the shared compose steps: waiting for the
 * categories, the optional refusal, picking Conduct and waiting for the stored row.
 */
package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.normenia.management.managment_new.ManagementCommunicationActivity;
import com.normenia.management.managment_new.ManagementConductActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Json;
import stubs.server.Main;

/** A message with a category to students picked by class, and to one student from the student hub; the students' inbox shows it. */
@RunWith(RobolectricTestRunner.class)
public class SendInboxMessageTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void toPickedStudentsAndToOneStudentOfTheHub() {
        StaffInboxActivity inbox = Robolectric.buildActivity(StaffInboxActivity.class).setup().get();
        inbox.findViewById(R.id.fab).performClick();
        StaffInboxStudentListActivity pick = Rows.open(StaffInboxStudentListActivity.class);
        // The class spinner starts on IX - A, which has two students.
        TestApp.waitFor(() -> pick.recyclerView.getAdapter() != null && pick.recyclerView.getAdapter().getItemCount() == 2);  // IX - A
        // Passing false to setSelection skips the animation while still notifying the spinner's
        // listener, which reloads the list.
        pick.classSpinner.setSelection(1, false);                                                                        // X
        TestApp.waitFor(() -> pick.recyclerView.getAdapter().getItemCount() == 3);
        pick.submitBtn.performClick();
        // Submitting with nobody picked is refused by a toast.
        assertEquals("No Students selected. Please select a student", ShadowToast.getTextOfLatestToast());
        Rows.row(pick.recyclerView, 0).findViewById(R.id.student_LL).performClick();                                     // Arun
        Rows.row(pick.recyclerView, 2).findViewById(R.id.student_LL).performClick();                                     // Farhan
        // The picked count sits in a static field of the activity, read here through the class.
        assertEquals("2", StaffInboxStudentListActivity.headInboxNoTV.getText().toString());
        pick.submitBtn.performClick();

        StaffInboxNewMessage compose = Rows.open(StaffInboxNewMessage.class);
        // The compose screen repeats the picked count in its own header.
        assertEquals("2", compose.headInboxNoTV.getText().toString());
        send(compose, "Bring the science lab record tomorrow.", "Select Category");
        JsonObject sent = Main.db().first("inbox_messages", "message", "Bring the science lab record tomorrow.");
        // The recipients are stored as their user ids joined by commas: Arun is 1 and Farhan is 3.
        assertEquals("1,3", Json.s(sent, "to_user_ids"));
        assertEquals("Conduct", Json.s(sent, "message_category_name"));
        // The sender is stored by the teacher's login id, 2, not by staff id 1.
        assertEquals("2", Json.s(sent, "sender_login_id"));
        // Farhan's inbox is read straight from the server as user 3, a student of user type 4.
        String farhansInbox = TestApp.post("getInboxMessages.php", "user_id=3&user_type_id=4&startCount=0").toString();
        assertTrue(farhansInbox.contains("Bring the science lab record tomorrow."));

        // the student hub's conduct screen writes to its one student, not to the class picked before
        ManagementConductActivity conduct = Robolectric.buildActivity(ManagementConductActivity.class, new Intent()
                .putExtra("conductType", "CONDUCT").putExtra("studentId", "2")).setup().get();
        conduct.findViewById(R.id.fab).performClick();
        // No refusal is checked this time, so send goes straight to the category and sending.
        send(Rows.open(StaffInboxNewMessage.class), "Divya was late three days this week.", null);
        // Only the conduct screen's student, id 2, receives this message, even though Arun and
        // Farhan were picked earlier in the same test.
        assertEquals("2", Json.s(Main.db().first("inbox_messages", "message", "Divya was late three days this week."), "to_user_ids"));
        ManagementCommunicationActivity communication = Robolectric.buildActivity(ManagementCommunicationActivity.class, new Intent()
                .putExtra("communicationType", "COMMUNICATION").putExtra("studentId", "2")).setup().get();
        communication.findViewById(R.id.fab).performClick();
        // The communication screen's FAB passes the same studentId on to the compose screen.
        assertEquals("2", Rows.started(StaffInboxNewMessage.class).getStringExtra("studentId"));
    }

    /** Types the message, taps send (checking the refusal when one is expected), picks "Conduct" and sends. */
    private static void send(StaffInboxNewMessage compose, String text, String refusal) {
        // Waits for all seven message categories, since the category row is then picked by its
        // position.
        TestApp.waitFor(() -> compose.recyclerView.getAdapter() != null && compose.recyclerView.getAdapter().getItemCount() == 7);
        compose.etMessage.setText(text);
        if (refusal != null) {
            compose.sendBTNLL.performClick();
            // Without a category the message is refused, so the check runs before Conduct is
            // picked.
            assertEquals(refusal, ShadowToast.getTextOfLatestToast());
        }
        Rows.row(compose.recyclerView, 2).findViewById(R.id.category_LL).performClick();                                // Conduct
        compose.sendBTNLL.performClick();
        // Returns only once the message is stored, so the callers can read the row at once.
        TestApp.waitFor(() -> Main.db().first("inbox_messages", "message", text) != null);
    }
}
