/*
 * Maps a reply carrying only a success flag, false unless set.
 */
package com.normenia.api.response;

public class AddLogResponse {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
