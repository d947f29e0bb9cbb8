/*
 * Maps a success flag and one object holding the latest version as text and a force-update number.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

public class AppVersionResponse {

    private ParametersBean parameters;
    private boolean success;

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        /**
         * Stored as an int, so a missing key leaves it at 0; callers compare the number rather
         * than text.
         */
        @SerializedName("force_update")
        private int forceUpdate;
        @SerializedName("latest_version")
        private String latestVersion;

        public int getForceUpdate() {
            return forceUpdate;
        }

        public String getLatestVersion() {
            return latestVersion;
        }
    }
}
