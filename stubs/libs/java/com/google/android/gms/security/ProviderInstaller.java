// Stand-in for Play services sign-in/SMS (stand-in by the project's rules): only the members this app calls.
package com.google.android.gms.security;

import android.content.Context;

/** Updates the security provider through Play services; here the platform's provider stays in use. */
public class ProviderInstaller {

    public static void installIfNeeded(Context context) {
    }
}
