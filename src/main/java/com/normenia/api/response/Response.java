/*
 * Outer reply with a success flag, a message and a Parameters body; it has getters only, and
 * success reads false when it is never set.
 */
package com.normenia.api.response;

public class Response {

    private Parameters parameters;

    private boolean success;

    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Parameters getParameters() {
        return parameters;
    }
}
