package com.normenia.management.managment_new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garladex.futuristicschools.R;
import com.normenia.testutil.TestApp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Small steps the management screen tests share. */
public final class Screens {
    private Screens() {
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts the screen the activity asked for last, as the system would, and checks its class. */
    public static <T extends Activity> T open(Class<T> screen, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The screen the activity asked for last (a screen of another area), with its extras. */
    public static Intent started(Activity from, String screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen, next.getComponent().getClassName());
        return next;
    }

    /** Picks a standard in the class grid, then a section in its dialog. */
    public static void pickClass(Activity grid, int standard, int section) {
        TestApp.waitFor(() -> rows(grid, R.id.recycle_classes) > standard);
        row(grid, R.id.recycle_classes, standard).findViewById(R.id.card_LL).performClick();
        RecyclerView sections = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > section);
        row(sections, section).findViewById(R.id.card_LL).performClick();
    }

    /** Rows of a list (-1 while it has no adapter). */
    public static int rows(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The row view at a position, laid out so that it can be clicked. */
    public static View row(Activity a, int listId, int position) {
        return row((RecyclerView) a.findViewById(listId), position);
    }

    public static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
