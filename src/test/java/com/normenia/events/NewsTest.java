/*
 * Exercises the student News screen under Robolectric against a fresh stub server. It covers the
 * news list, opening an item into NewsDetailsFragment in container_second, an item deleted on the
 * server before it is opened, and page-by-page loading. Every test builds News after signing in
 * and waits until the list's adapter is set. details() looks the fragment up again on each call,
 * because the fragment is only added after a tap.
 */
package com.normenia.events;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garladex.futuristicschools.R;
import com.normenia.global.MyFunctions;
import com.normenia.testutil.TestApp;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.Json;
import stubs.server.Main;

/** The News tile's screen lists the school news; a news item opens with its full text. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Built in open() for each test; the paging test builds its own screen instead.
     */
    private News news;

    @Before
    public void open() {
        TestApp.freshServer();
        TestApp.signIn("student");
        news = Robolectric.buildActivity(News.class).setup().get();
        TestApp.waitFor(() -> news.newslist.getAdapter() != null);
    }

    @AfterClass
    public static void down() {
        Main.stop();
    }

    @Test
    public void newsListOpensAnItemWithItsFullText() {
        // The server holds three news items at the start.
        assertEquals(3, news.newslist.getAdapter().getCount());
        // Tapping position 1 stores its id, 2, in selectedNewsId.
        news.newslist.performItemClick(null, 1, 1);
        assertEquals("2", MyFunctions.getSharedPrefs(news, "selectedNewsId", ""));
        // First the list's short text ("..."), then the server's full text.
        TestApp.waitFor(() -> details() != null
                && details().tvDescriptionDesc.getText().toString().equals("The new science laboratory was opened by the Principal."));
        // The heading comes from the same news item.
        assertEquals("New Science Lab", details().tvHeadingDesc.getText().toString());
    }

    @Test
    public void aNewsItemRemovedMeanwhileKeepsTheListTextAndSaysSo() {
        // The test taps row 0 after removing news 3, so row 0 must be news 3, and the detail fetch
        // for it finds nothing.
        Main.db().table("news").removeIf(n -> n.get("news_id").getAsString().equals("3"));
        news.newslist.performItemClick(null, 0, 0);
        TestApp.waitFor(() -> "News not found".equals(ShadowToast.getTextOfLatestToast()));
        // The detail keeps the list's shortened text, which ends in four dots.
        assertEquals("Students planted 200 saplings around the campus....", details().tvDescriptionDesc.getText().toString());
    }

    @Test
    public void scrollingDownLoadsEveryPageOfNews() {
        // Ids 4 to 25 add 22 items to the 3 seeded ones, 25 in all.
        for (int i = 4; i <= 25; i++) {
            Main.db().table("news").add(Json.obj("news_id", "" + i, "news_title", "News " + i, "news_description", "",
                    "img_url", "", "updated_date", "2026-10-20 09:00:00"));
        }
        // A new screen is built so that its first fetch already sees the added items.
        News longer = Robolectric.buildActivity(News.class).setup().get();
        // pages of 10: the user keeps scrolling to the last row shown
        TestApp.waitFor(() -> {
            // Each round of the wait selects the last row and advances 100 ms so the next page can
            // load. Pages of 10 give counts of 10, then 20, then 25.
            longer.newslist.setSelection(longer.newslist.getCount() - 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return longer.newslist.getCount() == 25;
        });
    }

    /**
     * Returns null until the detail fragment has been added.
     */
    private NewsDetailsFragment details() {
        return (NewsDetailsFragment) news.getSupportFragmentManager().findFragmentById(R.id.container_second);
    }
}
