/*
 * Drives a signed-in student through the online-class feed under Robolectric. The feed lists three
 * videos with the add button hidden, and a like on the third row raises its count to "1" and
 * stores a video_likes row. The row's more icon opens the detail screen, where the MCQ task is
 * submitted after an empty submit is refused. On the questions tab the fab opens the ask screen,
 * which refuses an empty question and finishes once one is stored. Each assertion waits for the
 * screen's asynchronous reply before it reads the server's tables through Main.db().
 */
package com.normenia.OnlineClassVideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.garladex.futuristicschools.R;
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

/** A student sees the online class of X - A, likes a lesson, opens it, answers its MCQ task and asks the teacher. */
@RunWith(RobolectricTestRunner.class)
public class OnlineClassStudentTest {

    @Before
    public void signIn() {
        TestApp.freshServer();
        TestApp.signIn("student");
        Rows.noCustomTabs();
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    /**
     * Matches only the latest toast's exact text, so it is called right after the action that
     * raises that toast.
     */
    static void toast(String text) {
        TestApp.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void studentWatchesAnswersAndAsks() {
        OnlineClassActivity feed = Robolectric.buildActivity(OnlineClassActivity.class).setup().get();
        // own class only, the teacher's inactive draft hidden: live class, notes, poem video
        TestApp.waitFor(() -> feed.videos.size() == 3);
        assertEquals(View.GONE, feed.fab.getVisibility());
        View poem = Rows.row(feed.VideoListRecyclerView, 2);
        assertEquals("The Road Not Taken", Rows.text(poem, R.id.TopicTv));
        poem.findViewById(R.id.LikeLL).performClick();
        TestApp.waitFor(() -> "1".equals(Rows.text(poem, R.id.LikeCountTv)));
        assertNotNull(Main.db().first("video_likes", "video_id", "1", "user_id", "1"));

        poem.findViewById(R.id.MoreIv).performClick();
        OnlineDetailedVideoActivity detail = Rows.open(OnlineDetailedVideoActivity.class);
        TestApp.waitFor(() -> detail.recyclerView.getAdapter() != null && detail.recyclerView.getAdapter().getItemCount() == 3);
        // Row 1 of the three tasks is the MCQ; the first submit, with no option picked, is
        // expected to be refused with a toast.
        View mcq = Rows.shown(detail.recyclerView, 1);
        Rows.tap(mcq.findViewById(R.id.QuestionSubmitBtn));
        toast("Select Any One Option");
        androidx.recyclerview.widget.RecyclerView options = mcq.findViewById(R.id.OptionRv);
        Rows.tap(Rows.shown(options, 0));
        Rows.tap(mcq.findViewById(R.id.QuestionSubmitBtn));
        // The stored answer is the text of the first option tapped, "Robert Frost", not its
        // position in the list.
        TestApp.waitFor(() -> Main.db().first("task_submissions", "assignment_id", "2", "student_id", "1") != null);
        assertEquals("Robert Frost", stubs.server.Json.s(Main.db().first("task_submissions", "assignment_id", "2", "student_id", "1"), "submitted_mcq"));

        // the ask button shows on the questions tab
        Rows.tap(detail.AskQuestionLL);
        Rows.tap(detail.fab);
        AskQuestionAndAnswerActvity ask = Rows.open(AskQuestionAndAnswerActvity.class);
        ask.SubmitBtn.performClick();
        toast("Please enter your question");
        ask.edt_Question_pro.setText("Why two roads?");
        ask.SubmitBtn.performClick();
        // isFinishing turning true marks the end of the save; only then is the video_questions row
        // looked up.
        TestApp.waitFor(ask::isFinishing);
        assertNotNull(Main.db().first("video_questions", "video_id", "1", "student_id", "1", "question", "Why two roads?"));
    }
}
