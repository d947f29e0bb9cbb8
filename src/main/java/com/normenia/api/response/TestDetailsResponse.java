package com.normenia.api.response;

import java.util.List;

/**
 * Test-details reply with a list of ParametersBean rows, each holding a duration and an attachment
 * flag. Both are Strings: the flag is text rather than a boolean, and the duration must be parsed
 * before any arithmetic.
 */
public class TestDetailsResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String duration;
        private String is_attachment_available;

        public String getDuration() {
            return duration;
        }

        public String getIs_attachment_available() {
            return is_attachment_available;
        }
    }
}
