// Stand-in for the ActiveAndroid library (not served by any registry): only the members this app calls.
package com.activeandroid;

import android.content.Context;

public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    /** Keeps the application context and opens the local database ("Application.db"). */
    public static void initialize(Context context) {
        Cache.initialize(context);
    }
}
