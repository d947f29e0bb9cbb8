/*
 * Checks the video gallery as a student and as a teacher against a stub server rebuilt before each
 * test. open() builds VideoGalleryActivity, waits for its adapter and settles pending work. A
 * student gets no filter chips, while a teacher's chips narrow the list and change the header
 * count. The tests also check that VideoView started without a video id says so.
 */
package com.normenia.student.students_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garladex.futuristicschools.R;
import com.normenia.main.VideoView;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Main;

/** The video gallery lists public videos and the class's own; a video plays in VideoView. */
@RunWith(RobolectricTestRunner.class)
public class VideoGalleryTest {

    @Before
    public void server() {
        TestApp.freshServer();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void studentSeesTheClassVideoAndPlaysIt() {
        TestApp.signIn("student");
        VideoGalleryActivity a = open();
        assertFalse(a.videoFilter_recyclerview.isShown());   // no filter chips for a student
        assertEquals("2", a.headInboxNoTV.getText().toString());
        // Row 0 is the class video, labelled with class-section and subject.
        View row = Rows.row(a.recyclerView, 0);
        assertEquals("Quadratic Equations", Rows.text(row, R.id.videoTitle_TV));
        assertEquals("Class : X-A, Subject - Mathematics", Rows.text(row, R.id.ClassSectionTv));

        row.findViewById(R.id.videoadapter_CV).performClick();
        // Tapping the row opens VideoView on the video's YouTube id; the first child of the player
        // view here is a text naming it.
        VideoView player = Rows.open(VideoView.class);
        ViewGroup youtube = player.findViewById(R.id.youtube_view);
        assertEquals("YouTube video qQuadratic2", ((TextView) youtube.getChildAt(0)).getText().toString());
    }

    @Test
    public void teacherFiltersClassVideosAndAPlayerWithoutVideoSaysSo() {
        TestApp.signIn("teacher");
        VideoGalleryActivity a = open();
        assertEquals(View.VISIBLE, a.FilterLayout.getVisibility());
        // A teacher sees three videos in all.
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        // Filter chips: Public, Class, ALL.
        Rows.tap(Rows.row(a.videoFilter_recyclerview, 1).findViewById(R.id.category_LL));
        // The Class chip leaves two.
        TestApp.waitFor(() -> a.recyclerView.getAdapter().getItemCount() == 2);
        assertEquals("Parts of a Plant", Rows.text(Rows.row(a.recyclerView, 0), R.id.videoTitle_TV));

        // An intent with no extras carries no video id, so the player only shows a toast.
        Robolectric.buildActivity(VideoView.class, new Intent()).setup();
        assertEquals("No video id supplied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCategoryWithoutVideosCountsNone() {
        TestApp.signIn("teacher");
        // Removing the one public video leaves 2 in all; the Public chip then lists none.
        Main.db().delete("videos", Main.db().first("videos", "video_type_name", "public"));
        VideoGalleryActivity a = open();
        assertEquals("2", a.headInboxNoTV.getText().toString());
        Rows.tap(Rows.row(a.videoFilter_recyclerview, 0).findViewById(R.id.category_LL));   // Public
        TestApp.waitFor(() -> a.recyclerView.getAdapter().getItemCount() == 0);
        // The header follows the filtered count, down to "0".
        assertEquals("0", a.headInboxNoTV.getText().toString());
    }

    private static VideoGalleryActivity open() {
        VideoGalleryActivity a = Robolectric.buildActivity(VideoGalleryActivity.class).setup().get();
        TestApp.waitFor(() -> a.recyclerView.getAdapter() != null);
        // Settles pending work before the screen is handed back.
        TestApp.settle();
        return a;
    }
}
