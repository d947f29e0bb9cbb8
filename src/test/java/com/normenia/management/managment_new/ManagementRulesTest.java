/*
 * Checks the server rules behind the management reports by posting requests straight to the test
 * server and reading its tables, without opening any screen. setUp gives each test fresh server
 * data, and the server is stopped once, after the last test of the class.
 */
package com.normenia.management.managment_new;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Json;
import stubs.server.Main;

/** The rules the management reports rest on, as the stand-in applies them. */
@RunWith(RobolectricTestRunner.class)
public class ManagementRulesTest {

    @AfterClass
    public static void down() {
        // Runs once after every test of the class, so the server keeps running between tests and
        // only its data is reset.
        Main.stop();
    }

    @Before
    public void setUp() {
        TestApp.freshServer();
    }

    @Test
    public void homeworkCountsTellPostedFromNoHomeworkAndCountAClassOnce() {
        // This row and the next share staff, section, subject 5 and date, so the dashboard must
        // count them as one class with homework posted, not two.
        Main.db().insert("homeworks", "homework_id", Json.obj("staff_id", "1", "section_id", "3", "subject_id", "5", "date", "2026-12-18", "homework", "Essay"));
        Main.db().insert("homeworks", "homework_id", Json.obj("staff_id", "1", "section_id", "3", "subject_id", "5", "date", "2026-12-18", "homework", "Essay, part 2"));
        // The text "No Homework Given" puts subject 6 under no_given rather than punched.
        Main.db().insert("homeworks", "homework_id", Json.obj("staff_id", "1", "section_id", "3", "subject_id", "6", "date", "2026-12-18", "homework", "No Homework Given"));
        // The dashboard takes the date as dd-MM-yyyy while the rows store yyyy-MM-dd, and the
        // assertions expect both to mean the same day.
        JsonObject day = TestApp.post("adminDashboard.php", "date=18-12-2026").getAsJsonObject("parameters");
        assertEquals("1", day.get("punched").getAsString());
        assertEquals("1", day.get("no_given").getAsString());
        // The other allocations count as not punched. With one class punched and one with no
        // homework, that is the staff_allocations size minus 2.
        assertEquals(String.valueOf(Main.db().table("staff_allocations").size() - 2), day.get("no_punched").getAsString());
    }

    @Test
    public void noticesAndDecisionsAreChecked() {
        assertEquals("To Date should be greater than From Date", TestApp.post("addNoticeBoard.php",
                "title=T&description=D&visible_to=1&from_date=2026-12-20&to_date=2026-12-19").get("message").getAsString());
        assertEquals("Select a Notice board Type", TestApp.post("addNoticeBoard.php",
                "title=T&description=D&from_date=2026-12-20&to_date=2026-12-21").get("message").getAsString());
        // An unknown decision is refused. The next line checks that application 3 still reads
        // pending, so a bad request writes nothing.
        assertEquals("Unknown decision", TestApp.post("v4/admission_application_approve_reject.php", "id=3&admis_type=maybe").get("message").getAsString());
        assertEquals("pending", Main.db().first("admission_applications", "id", "3").get("approve_status").getAsString());
    }
}
