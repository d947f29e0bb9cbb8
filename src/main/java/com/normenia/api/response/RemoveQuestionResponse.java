/*
 * Reads a reply's message and success flag; no payload is parsed.
 */
package com.normenia.api.response;

public class RemoveQuestionResponse {

    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
