package com.normenia.student.students_new;

import android.graphics.Bitmap;

/**
 * Image loading callbacks; DriverDetails implements the Listener.
 */
public class LoadImageTask {

    public interface Listener {
        void onImageLoaded(Bitmap bitmap);

        void onError();
    }
}
