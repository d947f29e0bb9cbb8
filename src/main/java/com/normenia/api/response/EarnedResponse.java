/*
 * Read-only holder for a message, a success flag and a list of earned entries, each naming a
 * subject and a chapter with a time added and a total mark.
 */
package com.normenia.api.response;

import java.util.List;

public class EarnedResponse {

    private String message;
    private List<ParametersBean> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String added_at;
        private String chapter_name;
        private String subject_name;
        /**
         * The total is text, so summing entries means parsing each value first, e.g. "5" and "3"
         * give 8.
         */
        private String total_marks;

        public String getAdded_at() {
            return added_at;
        }

        public String getChapter_name() {
            return chapter_name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getTotal_marks() {
            return total_marks;
        }
    }
}
