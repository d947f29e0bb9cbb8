package com.normenia.OnlineClassVideos;

import androidx.recyclerview.widget.RecyclerView;

import com.normenia.testutil.TestApp;

import org.robolectric.shadows.ShadowToast;

/** What a user does on the online-class screens: read a toast, count a list. */
public final class Ui {
    private Ui() {
    }

    public static void toast(String text) {
        TestApp.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static int count(RecyclerView list) {
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
