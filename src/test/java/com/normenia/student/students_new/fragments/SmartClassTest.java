/*
 * Drives the student smart class screens in Robolectric against a stub server that each test
 * resets and signs into as a student, then checks both what the screens show and what lands in the
 * server's tables. One test activates a premium pack by feeding codes through the scanner flow.
 * Another walks from the subject list into a chapter's notes, videos, tips and slides, and the
 * last answers a chapter test and reads its score tabs. Screens that load over the network are
 * awaited with TestApp.waitFor, which polls a condition, and each started screen is taken from the
 * application's queue of started intents and built in turn.
 */
package com.normenia.student.students_new.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garladex.futuristicschools.R;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.material.tabs.TabLayout;
import com.normenia.QrCode.QRCodeActivity;
import com.normenia.SwipeCard.SwipeCardTipsActivity;
import com.normenia.common.NewDashboard;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;
import com.normenia.student.TestStartActivity;
import com.normenia.student.students_new.IStudyActivity;
import com.normenia.student.students_new.IStudyIndividualSubjectListActivity;
import com.normenia.student.students_new.IStudySubjectChaptersActivity;
import com.normenia.student.students_new.IStudyWebviewActivity;
import com.normenia.student.students_new.IStudyYoutbeActivity;
import com.normenia.student.students_new.ManagementPremiumQrActivity;
import com.normenia.student.students_new.PresentationNewActivity;
import com.normenia.student.students_new.QuizActivity;
import com.normenia.student.students_new.SmartScoreActivity;
import com.normenia.testutil.Rows;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Main;

/** The smart class tab (premium QR code), subjects, chapters and their content, a chapter test and its score. */
@RunWith(RobolectricTestRunner.class)
public class SmartClassTest {

    /**
     * Runs before every test, so each one starts from the same seeded data and a student session,
     * and rows one test writes are not seen by the next.
     */
    @Before
    public void server() {
        TestApp.freshServer();
        TestApp.signIn("student");
    }

    /**
     * The stub server stays up between tests and is stopped once after the last one.
     */
    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void scanPremiumQrCodeThenEnter() throws Exception {
        // setup() carries the dashboard through create, start and resume, so its first loads begin
        // before the wait below.
        NewDashboard home = Robolectric.buildActivity(NewDashboard.class).setup().get();
        TestApp.waitFor(() -> !MyFunctions.getSharedPrefs(home, "slider_images", "").isEmpty());   // the home tab has loaded before the tab changes
        home.findViewById(R.id.tab_smart_class).performClick();
        // A one-element array lets the polling lambda hand the found fragment out, because a
        // lambda can only read effectively final locals.
        StudentIstudyQrcodeFragment[] f = new StudentIstudyQrcodeFragment[1];
        TestApp.waitFor(() -> {
            // The fragment is looked up again on every poll, since the tab switch fills the
            // container later and it may not be attached yet.
            Fragment x = home.getSupportFragmentManager().findFragmentById(R.id.container_second);
            f[0] = x instanceof StudentIstudyQrcodeFragment ? (StudentIstudyQrcodeFragment) x : null;
            // Waiting on the label as well as the fragment makes sure the tab has shown its
            // starting state before the first scan; the same view later reads Enter.
            return f[0] != null && "Scan Qr Code".equals(f[0].ScanQrBroucherTv.getText().toString());
        });
        // Empties the queue of started intents, so later lookups of started screens only see what
        // the scans start.
        while (shadowOf(home.getApplication()).getNextStartedActivity() != null) {
            // screens the dashboard opened before the tab was chosen
        }
        // The camera permission is granted first, so the permission step inside scan reports it
        // granted and the scanner screen gets started.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        // A code that is no premium pack: the server says so, nothing is activated.
        scan(home, f[0], "SC-BOGUS-1");
        // A rejected code shows up only as a toast, and user 501 keeps the single subscription row
        // the seed data holds, so the failed scan added none.
        TestApp.waitFor(() -> "Invalid QR Code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, Main.db().where("smart_subscriptions", "smart_class_user_id", "501").size());

        // The second code is a valid premium coupon; the wait needs both the label change and the
        // logged Premium row, since either can arrive first.
        scan(home, f[0], "SC-PREMIUM-2026-0001");
        TestApp.waitFor(() -> "Enter".equals(f[0].ScanQrBroucherTv.getText().toString())
                && Main.db().first("smart_qr_logs", "smart_class_user_id", "501", "plan_name", "Premium") != null);
        // The coupon row records the student who redeemed it.
        assertEquals("501", Main.db().first("smart_coupons", "coupon_no", "SC-PREMIUM-2026-0001").get("used_by").getAsString());
        // With a plan active, the same button now enters the study screen instead of scanning.
        f[0].ScanQrBroucherLL.performClick();
        Rows.started(IStudyActivity.class);
    }

    @Test
    public void subjectsChaptersNotesTipsAndPresentation() {
        // Built on its own, without the dashboard, relying on the student session from setup.
        IStudyActivity study = Robolectric.buildActivity(IStudyActivity.class).setup().get();
        TestApp.waitFor(() -> list(study, R.id.recycle_istudy_main).getAdapter() != null);
        // The four subject rows come from the seed data, and index 2 is the third of them.
        assertEquals(4, list(study, R.id.recycle_istudy_main).getAdapter().getItemCount());
        View maths = Rows.row(list(study, R.id.recycle_istudy_main), 2);
        assertEquals("Mathematics(2)", Rows.text(maths, R.id.txt_subject));
        // View all opens the subject's full chapter list rather than a chapter.
        maths.findViewById(R.id.txt_view_all).performClick();
        IStudyIndividualSubjectListActivity subject = Rows.open(IStudyIndividualSubjectListActivity.class);
        View chapterRow = Rows.row(list(subject, R.id.recycle_istudy_subject), 0);
        assertEquals("Quadratic Equations", Rows.text(chapterRow, R.id.txt_title));
        chapterRow.findViewById(R.id.card_item).performClick();
        IStudySubjectChaptersActivity chapter = Rows.open(IStudySubjectChaptersActivity.class);
        RecyclerView cards = list(chapter, R.id.recycle_istudy_subject_chapter);
        TestApp.waitFor(() -> cards.getAdapter() != null);
        // Six content cards load; the taps below show which screen each opens: 0 notes, 1 school
        // tutorials, 2 slides, 3 videos, 4 tutor tips.
        assertEquals(6, cards.getAdapter().getItemCount());

        Rows.row(cards, 0).findViewById(R.id.card_item).performClick();
        IStudyWebviewActivity notes = Rows.open(IStudyWebviewActivity.class);
        assertEquals("Revision Notes", Rows.text(notes.getWindow().getDecorView(), R.id.tv_toolbar_title));
        // The notes reach the web view through loadDataWithBaseURL, so the shadow's last such call
        // is searched for text from the notes.
        assertTrue(shadowOf((WebView) notes.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("discriminant"));

        Rows.row(cards, 3).findViewById(R.id.card_item).performClick();
        IStudyYoutbeActivity videos = Rows.open(IStudyYoutbeActivity.class);
        // The video card reuses one list screen; this chapter has two videos.
        assertEquals(2, list(videos, R.id.recyclerView).getAdapter().getItemCount());
        Rows.tap(list(videos, R.id.recyclerView).getChildAt(0).findViewById(R.id.videoadapter_CV));
        // The player's first child is a text view naming the video id, so the test checks which id
        // arrived rather than any playback.
        ViewGroup player = Rows.open(VideoView.class).findViewById(R.id.youtube_view);
        assertEquals("YouTube video QuadEq00001", ((TextView) player.getChildAt(0)).getText().toString());

        // A school tutorial plays its video too.
        Rows.row(cards, 1).findViewById(R.id.card_item).performClick();
        // This card opens the same video list screen, told apart by its toolbar title.
        IStudyYoutbeActivity school = Rows.open(IStudyYoutbeActivity.class);
        assertEquals("School Tutorials", Rows.text(school.getWindow().getDecorView(), R.id.tv_toolbar_title));
        Rows.tap(Rows.shown(list(school, R.id.recyclerView), 0).findViewById(R.id.videoadapter_CV));
        // Here the started intent is read before the player is built, to check the id and title
        // extras it carries.
        Intent play = Rows.started(VideoView.class);
        assertEquals("QuadFact0001", play.getStringExtra("video_id"));
        assertEquals("Factorisation method", play.getStringExtra("title"));
        // The player is built from that same intent, so it shows the id taken from the extras.
        player = Robolectric.buildActivity(VideoView.class, play).setup().get().findViewById(R.id.youtube_view);
        assertEquals("YouTube video QuadFact0001", ((TextView) player.getChildAt(0)).getText().toString());

        // Tutor tips are premium: without a valid subscription the premium screen opens instead.
        assertEquals("Tutor Tips", Rows.text(Rows.row(cards, 4), R.id.txt_title));
        Rows.row(cards, 4).findViewById(R.id.card_item).performClick();
        // The tips card starts its next screen only after an answer arrives, so the test waits
        // until some screen has been started before taking it.
        TestApp.waitFor(() -> shadowOf(chapter.getApplication()).peekNextStartedActivity() != null);
        ManagementPremiumQrActivity premium = Rows.open(ManagementPremiumQrActivity.class);
        // Waiting for the scan button's listener makes sure the premium screen finished its own
        // loading before the test moves on.
        TestApp.waitFor(() -> premium.findViewById(R.id.ScanQrBroucherLL).hasOnClickListeners());

        // Redeems the coupon straight through the server's scan endpoint, skipping the camera flow
        // tested earlier, so the student now holds a valid subscription.
        TestApp.post("smartclass/ScannedQrCode.php", "smartClassUserId=501&coupon_no=SC-PREMIUM-2026-0001");
        // The same card, tapped again, now leads to the tips instead of the premium screen.
        Rows.row(cards, 4).findViewById(R.id.card_item).performClick();
        TestApp.waitFor(() -> shadowOf(chapter.getApplication()).peekNextStartedActivity() != null);
        SwipeCardTipsActivity tips = Rows.open(SwipeCardTipsActivity.class);
        RecyclerView stack = list(tips, R.id.card_stack_view);
        TestApp.waitFor(() -> stack.getAdapter() != null);
        // Three tip cards fill the swipe stack, and the header carries the chapter name.
        assertEquals(3, stack.getAdapter().getItemCount());
        assertEquals("Quadratic Equations", Rows.text(tips.getWindow().getDecorView(), R.id.chapterName_tv));

        Rows.row(cards, 2).findViewById(R.id.card_item).performClick();
        TestApp.waitFor(() -> shadowOf(chapter.getApplication()).peekNextStartedActivity() != null);
        PresentationNewActivity slides = Rows.open(PresentationNewActivity.class);
        ViewPager pages = slides.findViewById(R.id.viewPager);
        TestApp.waitFor(() -> pages.getAdapter() != null);
        // The slides are ViewPager pages, so they are counted with getCount.
        assertEquals(3, pages.getAdapter().getCount());
    }

    @Test
    public void chapterTestIsScoredAndShown() {
        // The test screen reads its chapter from shared preferences rather than from an intent, so
        // both keys are stored before it is built.
        MyFunctions.setSharedPrefs(TestApp.context(), "smart_chapter_id", "3");
        MyFunctions.setSharedPrefs(TestApp.context(), "chapter_name", "Quadratic Equations");
        TestStartActivity start = Robolectric.buildActivity(TestStartActivity.class).setup().get();
        // Waiting for the bouts line, one attempt of two, makes sure the screen has loaded the
        // test before Start is tapped.
        TestApp.waitFor(() -> "Bouts Played : 1 / 2".equals(Rows.text(start.getWindow().getDecorView(), R.id.bouts_tv)));
        start.findViewById(R.id.card_start).performClick();
        // Start opens a confirmation dialog, and its own start view launches the quiz.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_start).performClick();
        QuizActivity quiz = Rows.open(QuizActivity.class);
        ViewPager pager = quiz.findViewById(R.id.viewpager_quiz);
        // Both the pager adapter and the first question's option list must exist before an answer
        // can be tapped; options returns null until that page has a view.
        TestApp.waitFor(() -> pager.getAdapter() != null && options(quiz) != null);
        assertEquals(3, pager.getAdapter().getCount());

        // The right answer to question 1; questions 2 and 3 are left unanswered.
        Rows.row(options(quiz), 1).findViewById(R.id.lay_ans).performClick();
        // Submitting asks for confirmation in an AlertDialog, and its positive button sends the
        // answers.
        quiz.findViewById(R.id.card_submit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server writes the result row after submission, so it is polled for; one correct and
        // two unanswered match the single answer given.
        TestApp.waitFor(() -> Main.db().first("smart_test_results", "smart_class_user_id", "501", "test_id", "11") != null);
        assertEquals("1", Main.db().first("smart_test_results", "test_id", "11").get("correct").getAsString());
        assertEquals("2", Main.db().first("smart_test_results", "test_id", "11").get("unanswered").getAsString());
        // A chapter score row is also stored for this student and chapter, with total marks of 2
        // for the one correct answer.
        assertNotNull(Main.db().first("smart_class_scores", "smart_class_user_id", "501", "chapter_id", "3", "total_marks", "2"));

        // Submitting then starts the score screen, which is rebuilt from that intent so its tabs
        // can be read.
        TestApp.waitFor(() -> shadowOf(quiz.getApplication()).peekNextStartedActivity() != null);
        Intent score = Rows.started(SmartScoreActivity.class);
        SmartScoreActivity s = Robolectric.buildActivity(SmartScoreActivity.class, score).setup().get();
        TabLayout tabs = s.findViewById(R.id.tabs);
        // The tabs get their custom count views only after loading, so the wait is on the third
        // tab's view.
        TestApp.waitFor(() -> tabs.getTabAt(2) != null && tabs.getTabAt(2).getCustomView() != null);
        // Tab 0 counts correct answers and tab 2 unanswered ones.
        assertEquals("1", Rows.text(tabs.getTabAt(0).getCustomView(), R.id.txt_count));
        assertEquals("2", Rows.text(tabs.getTabAt(2).getCustomView(), R.id.txt_count));
        // The unanswered questions are not listed or counted as wrong.
        assertEquals("0", Rows.text(tabs.getTabAt(1).getCustomView(), R.id.txt_count));
        // The wrong-answers list is the fragment whose section_number argument is 2, the second
        // tab; it is found by that argument, not by its place in the fragment list.
        Fragment wrong = s.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("section_number") == 2).findFirst().get();
        assertEquals(0, ((RecyclerView) wrong.getView().findViewById(R.id.recycle_score)).getAdapter().getItemCount());
        // No result exists for another student, so the submission was stored only against the
        // signed-in user.
        assertNull(Main.db().first("smart_test_results", "smart_class_user_id", "502"));
    }

    /** Taps scan (through Dexter's permission screen) and lets the scanner read the code. */
    private static void scan(NewDashboard home, StudentIstudyQrcodeFragment f, String code) {
        // The scan button first goes through Dexter's permission request.
        f.ScanQrBroucherLL.performClick();
        // Building the Dexter screen from the intent the click started lets the library finish its
        // request and report the camera permission the test granted.
        Robolectric.buildActivity(com.karumi.dexter.DexterActivity.class, Rows.started(com.karumi.dexter.DexterActivity.class)).setup();
        // The scanner starts only after the permission callback has run, so its intent is waited
        // for.
        TestApp.waitFor(() -> shadowOf(home.getApplication()).peekNextStartedActivity() != null);
        Intent scanner = Rows.started(QRCodeActivity.class);
        QRCodeActivity qr = Robolectric.buildActivity(QRCodeActivity.class, scanner).setup().get();
        Barcode barcode = new Barcode();
        barcode.rawValue = code;
        // onScanned gets a Barcode with only rawValue set, and the scanner must then finish with a
        // result.
        qr.onScanned(barcode);
        assertTrue(qr.isFinishing());
        // The scanner's result intent is delivered to the dashboard as the answer to the scanner
        // request; this is how the scanned code reaches the smart class tab.
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, shadowOf(qr).getResultIntent());
    }

    /**
     * Types findViewById as RecyclerView for the assertions; it returns null if no view has the
     * id.
     */
    private static RecyclerView list(Activity screen, int id) {
        return screen.findViewById(id);
    }

    /** The option list of the quiz's first question. */
    private static RecyclerView options(QuizActivity quiz) {
        // Question pages are told apart by their page argument, and fragments without a view or
        // arguments are skipped.
        for (Fragment x : quiz.getSupportFragmentManager().getFragments()) {
            View v = x.getView();
            // The default of -1 keeps a fragment that lacks the page key from matching page 0.
            if (v != null && x.getArguments() != null && x.getArguments().getInt("page", -1) == 0) {
                return v.findViewById(R.id.recycle_options);
            }
        }
        // Stays null until the first page has been created, which callers poll for.
        return null;
    }
}
