/*
 * Carries the result of a like action: a message, a success flag and the new like state.
 */
package com.normenia.api.response;

public class OnlineLikeResponse {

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

        /**
         * Read as an int, so a missing key gives 0; like_count stays text, and Gson's string
         * reading turns a bare JSON number such as 12 into "12".
         */
        private int is_like;
        private String like_count;

        public int getIs_like() {
            return is_like;
        }

        public String getLike_count() {
            return like_count;
        }
    }
}
