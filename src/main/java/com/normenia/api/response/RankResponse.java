/*
 * Carries a message, a success flag and a list of student entries, each with a name and a grand
 * total.
 */
package com.normenia.api.response;

import java.util.List;

public class RankResponse {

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

        /**
         * grand_total is text, so ordering by it needs numeric parsing first; as strings, "9"
         * sorts after "10".
         */
        private String grand_total;
        private String student_name;

        public String getGrand_total() {
            return grand_total;
        }

        public String getStudent_name() {
            return student_name;
        }
    }
}
