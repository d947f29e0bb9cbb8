/*
 * Carries a success flag and a list of subjects, each with an id and a name; no message field is
 * read.
 */
package com.normenia.api.response;

import java.util.List;

public class SmartSubjectsResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String subject_id;
        private String subject_name;

        public String getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        /**
         * Only the name can be changed after parsing; the id stays as received.
         */
        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }
    }
}
