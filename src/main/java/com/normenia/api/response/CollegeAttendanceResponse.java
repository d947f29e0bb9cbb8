/*
 * Read-only holder for a message, a success flag and a list of attendance entries that expose
 * their values only through toString.
 */
package com.normenia.api.response;

import java.util.List;

public class CollegeAttendanceResponse {

    private String message;
    private List<ParametersEntity> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersEntity {

        private String subject_name;
        private String status;

        @Override
        public String toString() {
            // Subject "Physics" with status "Present" gives "Physics : Present", and null fields
            // print as "null".
            return subject_name + " : " + status;
        }
    }
}
