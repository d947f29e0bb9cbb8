/*
 * Holds a parsed reply made of a success flag, a message and one ParametersBean per student. The
 * fields have no setters or constructor, so they are filled only reflectively and must keep the
 * reply's key spellings, such as first_name.
 */
package com.normenia.staff;

import java.util.List;

/**
 * Attendance of each student of a section between two dates (getConsolidatedAttendanceReport):
 * the student, days present, working days and the percentage.
 */
public class StaffConsolidatedAttendanceResponse {
    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        private String student_id;
        private String first_name;
        private String image_path;
        /**
         * Percentage, total and present arrive as strings, so callers must parse them before doing
         * arithmetic. A key that is absent from the reply leaves its field null, or false for
         * success.
         */
        private String percentage;
        private String total;
        private String present;

        public String getStudent_id() {
            return student_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getTotal() {
            return total;
        }

        public String getPresent() {
            return present;
        }
    }
}
