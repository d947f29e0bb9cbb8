/*
 * Carries a message, a success flag and a list of per-subject marks, each with a grade, mark, max
 * mark and subject name.
 */
package com.normenia.api.response;

import java.util.List;

public class StudentMarksResponse {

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

        private String grade;
        /**
         * The mark and max_mark are strings, so a score such as "45" of "50" must be parsed before
         * it can give 90 percent.
         */
        private String mark;
        private String max_mark;
        private String subject_name;

        public String getGrade() {
            return grade;
        }

        public String getMark() {
            return mark;
        }

        public String getMax_mark() {
            return max_mark;
        }

        public String getSubject_name() {
            return subject_name;
        }
    }
}
