/*
 * Holds a success flag, a message and an OtherActivityParameters payload; getSuccess uses the get
 * prefix rather than is.
 */
package com.normenia.api.response;

public class OtherActivityResponse {

    private boolean success;
    private String message;
    private OtherActivityParameters parameters;

    public boolean getSuccess() {
        return success;
    }

    public OtherActivityParameters getParameters() {
        return parameters;
    }
}
