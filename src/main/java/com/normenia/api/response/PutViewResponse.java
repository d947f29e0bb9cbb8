/*
 * Reads just the success flag; a reply that lacks it parses as false.
 */
package com.normenia.api.response;

public class PutViewResponse {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
