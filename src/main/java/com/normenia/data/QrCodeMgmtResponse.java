/*
 * Carries a success flag and one management record, a first name and an int mgmt_id; no method
 * writes the fields, so they change only through reflection.
 */
package com.normenia.data;

public class QrCodeMgmtResponse {

    private ParametersBean parameters;
    private boolean success;

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String first_name;
        private int mgmt_id;

        public String getFirst_name() {
            return first_name;
        }

        public int getMgmt_id() {
            return mgmt_id;
        }
    }
}
