package com.normenia.api.response;

import java.util.List;

/**
 * Fee-term list reply: a message, a success flag and a list of ParametersBean rows, each giving a
 * term id and name. The id is a String, so numeric use needs parsing first.
 */
public class TermWiseListResponse {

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

        private String fees_term_id;
        private String fees_term_name;

        public String getFees_term_id() {
            return fees_term_id;
        }

        public String getFees_term_name() {
            return fees_term_name;
        }
    }
}
