/*
 * Maps a success flag and one parameters object holding the post list, plus one image path and one
 * staff name for the whole reply.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllPostResponse {

    private boolean success;
    private String message;
    private Parameters parameters;

    public boolean getSuccess() {
        return success;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public static class Parameters {

        /**
         * Each result entry is parsed into AllPostResult; the list is null if the key is missing.
         */
        @SerializedName("result")
        private List<AllPostResult> result;
        @SerializedName("image_path")
        private String imagePath;
        @SerializedName("staff_name")
        private String staffName;

        public List<AllPostResult> getResult() {
            return result;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getStaffName() {
            return staffName;
        }
    }
}
