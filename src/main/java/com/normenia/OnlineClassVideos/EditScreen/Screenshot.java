package com.normenia.OnlineClassVideos.EditScreen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Takes a picture of what the screen shows (ScreenshotType.FULL: the whole window of the view).
 */
public class Screenshot {

    /** The window that holds v, drawn into a bitmap; null while it has no size yet. */
    public static Bitmap takescreenshotOfRootView(View v) {
        View root = v.getRootView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
