/*
 * Holds a success flag and a list of per-student status rows, each with identifiers, a name, a
 * creation date, a status and answered and evaluated markers. Every value, including the IDs and
 * the two markers, is a string, so any numeric or boolean handling is left to the caller.
 */
package com.normenia.api.response;

import java.util.List;

public class GetStatusOfStudentListResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String admission_number;
        private String assignment_id;
        private String created_date;
        private String first_name;
        /**
         * Both markers are strings, not booleans, and an absent key reads back as null, which
         * callers must handle separately from any explicit value.
         */
        private String is_answered;
        private String is_evaluated;
        private String status;
        private String student_id;

        public String getAdmission_number() {
            return admission_number;
        }

        public String getAssignment_id() {
            return assignment_id;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getIs_answered() {
            return is_answered;
        }

        public String getIs_evaluated() {
            return is_evaluated;
        }

        public String getStatus() {
            return status;
        }

        public String getStudent_id() {
            return student_id;
        }
    }
}
