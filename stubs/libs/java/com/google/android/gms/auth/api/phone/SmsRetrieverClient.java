// Stand-in for Play services sign-in/SMS (stand-in by the project's rules): only the members this app calls.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Starts listening for the verification SMS. The start succeeds, but no SMS arrives here: the
 * code is typed in by hand.
 */
public class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }
}
