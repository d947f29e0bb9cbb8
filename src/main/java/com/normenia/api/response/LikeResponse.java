/*
 * Holds a reply with a message, a status flag and a parameters object whose only value is an int
 * taken from the key is_like through Gson's SerializedName.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

public class LikeResponse {

    private String message;
    private ParametersBean parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        @SerializedName("is_like")
        private int isLike;

        public int getIsLike() {
            return isLike;
        }
    }
}
