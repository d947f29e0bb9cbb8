/*
 * Checks under Robolectric that a teacher's tap on the first task switch of the lesson detail
 * screen sets only that task's class_tasks row to status "0" and leaves the lesson's online_videos
 * row at "1". It then checks that a signed-in student lists two tasks instead of three. Each test
 * starts with a fresh server and no custom tabs, and the server stops after the class.
 */
package com.normenia.OnlineClassVideos;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.garladex.futuristicschools.R;
import com.normenia.global.MyFunctions;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Json;
import stubs.server.Main;

/** Rules the online-class jobs rest on: a class task's switch turns that task off (not a post), and students then miss it. */
@RunWith(RobolectricTestRunner.class)
public class OnlineClassRulesTest {

    @Before
    public void fresh() {
        TestApp.freshServer();
        Rows.noCustomTabs();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    private static OnlineDetailedVideoActivity poemLesson(int tasks) {
        MyFunctions.setSharedPrefs(TestApp.context(), "1", "1");
        OnlineDetailedVideoActivity detail = Robolectric.buildActivity(OnlineDetailedVideoActivity.class,
                new Intent().putExtra("standardID", "2").putExtra("sectionID", "3")).setup().get();
        // Ui.count gives -1 until the list has an adapter, so this wait holds until the adapter
        // reports exactly the expected count; when a caller passes 2 for the student, the wait is
        // itself the check that the switched-off task is gone.
        TestApp.waitFor(() -> Ui.count(detail.recyclerView) == tasks);
        return detail;
    }

    @Test
    public void classTaskSwitchDeactivatesThatTaskOnly() {
        TestApp.signIn("teacher");
        OnlineDetailedVideoActivity detail = poemLesson(3);
        Rows.tap(Rows.shown(detail.recyclerView, 0).findViewById(R.id.Switch));
        TestApp.waitFor(() -> "0".equals(Json.s(Main.db().first("class_tasks", "assignment_id", "1"), "status")));
        assertEquals("1", Json.s(Main.db().first("online_videos", "video_id", "1"), "status"));

        TestApp.signIn("student");
        poemLesson(2);
    }
}
