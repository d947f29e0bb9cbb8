/*
 * Holds a reply with a status flag, a message and a list of student entries, each with an
 * admission number, an image and a name. No constructor or setter assigns the fields, so each
 * keeps its Java default (null or false) until something fills it by reflection.
 */
package com.normenia.api.response;

import java.util.List;

public class GetOptionWiseStudentListResponse {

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

        private String admission_no;
        private String image;
        private String name;

        public String getAdmission_no() {
            return admission_no;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }
    }
}
