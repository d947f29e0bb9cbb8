/*
 * Read-only holder for a message, a success flag and a list of exams, each an id paired with a
 * details string.
 */
package com.normenia.api.response;

import java.util.List;

public class ExamListResponse {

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

        private String exam_details;
        /**
         * The id is a String, so lookups match it with equals, not ==.
         */
        private String exam_id;

        public String getExam_details() {
            return exam_details;
        }

        public String getExam_id() {
            return exam_id;
        }
    }
}
