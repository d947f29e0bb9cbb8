/*
 * Carries a message, a success flag and a list of per-student rows tied to a test. Each row gives
 * the student's identity, photo path, answered flag and update time.
 */
package com.normenia.api.response;

import java.util.List;

public class OnlineTestAbsenteesListResponse {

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

    /**
     * One row per student; test_id appears on every row rather than once for the whole list.
     */
    public static class ParametersBean {

        private String admission_number;
        private String first_name;
        private String image_path;
        /**
         * is_answered is text, not a boolean, so its meaning rests on the exact value sent; any
         * field whose key is absent is null.
         */
        private String is_answered;
        private String student_id;
        private String test_id;
        private String updated_time;

        public String getAdmission_number() {
            return admission_number;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getIs_answered() {
            return is_answered;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getTest_id() {
            return test_id;
        }

        public String getUpdated_time() {
            return updated_time;
        }
    }
}
