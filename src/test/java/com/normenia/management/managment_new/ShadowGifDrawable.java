package com.normenia.management.managment_new;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the native decoder behind pl.droidsonroids.gif.GifDrawable (GifInfoHandle):
 * the JVM host cannot load its native library, so a GIF opens as a 1 x 1 image without frames.
 * Use with @Config(shadows = ShadowGifDrawable.class, instrumentedPackages = "pl.droidsonroids.gif").
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifDrawable {

    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) {
    }

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected int getWidth() {
        return 1;
    }

    @Implementation
    protected int getHeight() {
        return 1;
    }
}
