/*
 * Carries a reply's message and success flag; the untyped parameters value takes whatever shape
 * the JSON has.
 */
package com.normenia.api.response;

public class NewHomeworkResponse {

    private String message;
    private Object parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public Object getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }
}
