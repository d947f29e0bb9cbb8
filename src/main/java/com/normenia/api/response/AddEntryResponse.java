/*
 * Maps the message and success flag of an entry reply; success defaults to false.
 */
package com.normenia.api.response;

public class AddEntryResponse {

    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
