package com.normenia.staff.staff_new;

import android.widget.ImageView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test-only: android-gif-drawable decodes with native code that the JVM of Robolectric can't load, so a
 * Gif view given a resource falls back to the plain ImageView behaviour (the screen shows the image unanimated).
 */
@Implements(className = "pl.droidsonroids.gif.GifViewUtils", isInAndroidSdk = false)
public class ShadowGifViewUtils {
    @Implementation
    protected static boolean setResource(ImageView view, boolean isSrc, int resId) {
        return false;
    }
}
