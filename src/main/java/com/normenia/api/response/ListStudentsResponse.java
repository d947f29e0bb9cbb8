/*
 * Holds a reply with a message, a status flag and a list of student entries, each with an
 * admission number, a name, an image path, section and standard labels, a smart_class_user_id and
 * an int student ID.
 */
package com.normenia.api.response;

import java.util.List;

public class ListStudentsResponse {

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

        private String admission_number;
        private String first_name;
        private String image_path;
        private String section_description;
        private String smart_class_user_id;
        private String standard_description;
        /**
         * Unlike the string IDs beside it, this is an int, so a missing key reads back as 0, while
         * smart_class_user_id reads null when absent.
         */
        private int student_id;

        public String getAdmission_number() {
            return admission_number;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getSmart_class_user_id() {
            return smart_class_user_id;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public int getStudent_id() {
            return student_id;
        }
    }
}
