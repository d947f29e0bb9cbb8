/*
 * Read-only holder for a success flag and a list of entries, each a numeric login id with a first
 * name; it has no message field.
 */
package com.normenia.api.response;

import java.util.List;

public class CounterListResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        /**
         * An int, so a missing id reads as 0.
         */
        private int counter_login_id;
        private String first_name;

        public int getCounter_login_id() {
            return counter_login_id;
        }

        public String getFirst_name() {
            return first_name;
        }
    }
}
