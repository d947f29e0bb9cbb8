/*
 * Read-only reply for a test result: a message, a success flag and a single nested ParametersBean,
 * not a list. All five result values are Strings, so marks, percentage or time must be parsed
 * before any arithmetic. Nothing here assigns a field, so an unset value reads as null, or false
 * for success.
 */
package com.normenia.api.response;

public class StudentTestResultResponse {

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

        private String accuracy;
        private String grade;
        private String marks_obtained;
        private String marks_per;
        private String time_taken;

        public String getAccuracy() {
            return accuracy;
        }

        public String getGrade() {
            return grade;
        }

        public String getMarks_obtained() {
            return marks_obtained;
        }

        public String getMarks_per() {
            return marks_per;
        }

        public String getTime_taken() {
            return time_taken;
        }
    }
}
