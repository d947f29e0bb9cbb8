/*
 * Holds only a success flag, which reads false when the key is absent.
 */
package com.normenia.api.response;

public class JoinMeetingResponse {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
