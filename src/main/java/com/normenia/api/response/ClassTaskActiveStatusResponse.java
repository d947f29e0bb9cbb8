/*
 * Holds only a message and a success flag, read through getters, with no setters.
 */
package com.normenia.api.response;

public class ClassTaskActiveStatusResponse {

    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
