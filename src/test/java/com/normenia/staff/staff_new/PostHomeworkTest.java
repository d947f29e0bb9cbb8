/*
 * Posts homework as a teacher: choosing a class and subject, dating it, attaching a document and
 * sending it, then reading the stored row and the student's homework feed. The flow goes from
 * StaffHomeworkActivity's button to HomeworkCreateActivity's class list and on to
 * StaffNewHomeworkActivity, where an empty description is refused before the real post. The file
 * picker is not run: a small PDF is written to the cache directory and returned as the picker's
 * result. Storage permissions are granted before each test so the attachment path is not stopped
 * by a permission prompt.
 */
package com.normenia.staff.staff_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garladex.futuristicschools.R;
import com.google.gson.JsonObject;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import stubs.server.Json;
import stubs.server.Main;

/** The teacher picks a class and subject, writes the homework, attaches a document and posts it; the student's homework lists it. */
@RunWith(RobolectricTestRunner.class)
public class PostHomeworkTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("teacher");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void homeworkWithADocumentIsPostedForTheChosenClass() throws Exception {
        StaffHomeworkActivity list = Robolectric.buildActivity(StaffHomeworkActivity.class).setup().get();
        list.fab_homework.performClick();
        HomeworkCreateActivity classes = Rows.open(HomeworkCreateActivity.class);
        TestApp.waitFor(() -> classes.recycle_classes.getAdapter() != null);
        // The header shows 5, which matches the five class and subject rows in the list.
        assertEquals("5", classes.headInboxNoTV.getText().toString());
        // Row 3 is X with Mathematics; its section and subject become section_id 3 and subject_id
        // 6 on the saved homework.
        View row = Rows.row(classes.recycle_classes, 3);
        assertEquals("X", Rows.text(row, R.id.className));
        assertEquals("Mathematics", Rows.text(row, R.id.subjectName));
        row.findViewById(R.id.card_LL).performClick();
        StaffNewHomeworkActivity s = Rows.open(StaffNewHomeworkActivity.class);
        assertEquals("Mathematics", s.tvTotalLable.getText().toString());
        // Month 11 is December, so the tile shows 18-12-2026 and the server later stores
        // 2026-12-18.
        Rows.date(s.cvTopLayout, 2026, 11, 18);                 // the date tile opens its picker on the first tap
        assertEquals("18-12-2026", s.tvYear.getText().toString());

        s.assignBTNLL.performClick();
        // Posting with no description is refused before any request is made.
        assertEquals("Enter Description for the Homework", ShadowToast.getTextOfLatestToast());

        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "theorems.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 theorems".getBytes(StandardCharsets.UTF_8));
        s.pdf_LL.performClick();
        // Hands the PDF's file Uri back to the activity as the result of the picker it started, as
        // a document app would.
        shadowOf(s).receiveResult(shadowOf(s).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(pdf)));
        // The attachment label shows only the file name, not the path.
        assertEquals("theorems.pdf", s.fileTvRight.getText().toString());
        s.etMessage.setText("Learn theorem 6.1 and its proof.");
        s.assignBTNLL.performClick();
        TestApp.waitFor(() -> Pick.alert().equals("Homework posted for X - A (Mathematics)"));

        JsonObject hw = Main.db().first("homeworks", "homework", "Learn theorem 6.1 and its proof.");
        // Staff id "1" is the signed-in teacher.
        assertEquals("1", Json.s(hw, "staff_id"));
        assertEquals("2026-12-18", Json.s(hw, "date"));
        assertEquals("3", Json.s(hw, "section_id"));
        assertEquals("6", Json.s(hw, "subject_id"));
        // The attachment is stored under a server-side name, so only its extension is checked.
        assertTrue(Json.s(hw, "attachment").endsWith(".pdf"));
        // The student's homework of the day lists it first.
        JsonObject day = TestApp.post("getDatewiseHomeworks.php", "student_id=1&is_student=1")
                .getAsJsonObject("parameters").getAsJsonArray("hw_by_date").get(0).getAsJsonObject();
        assertEquals("Learn theorem 6.1 and its proof.",
                Json.s(day.getAsJsonArray("home_works").get(0).getAsJsonObject(), "homework_description"));
    }
}
