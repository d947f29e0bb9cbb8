// Stand-in for Play services sign-in/SMS (stand-in by the project's rules): only the members this app calls.
package com.google.android.gms.auth.api.phone;

import android.app.Activity;

/**
 * The SMS Retriever. When a verification SMS arrives, the SMS_RETRIEVED_ACTION broadcast carries
 * a Status (EXTRA_STATUS) and the message text (EXTRA_SMS_MESSAGE).
 */
public final class SmsRetriever {

    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Activity activity) {
        return new SmsRetrieverClient();
    }
}
