/*
 * Maps a message and success flag; the flag getter is named getSuccess, not isSuccess.
 */
package com.normenia.api.response;

public class AddVistorResponse {

    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }
}
