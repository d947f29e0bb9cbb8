/*
 * Outcome of submitting an online class test. Here parameters is a plain String, not a nested
 * object or list.
 */
package com.normenia.api.response;

public class SubmitOnlineClassTestResponse {

    private String message;
    private String parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public String getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }
}
