/*
 * Carries a success flag and one staff record, a first name and an int staff_id; no method writes
 * the fields, so unfilled they give null, false and 0.
 */
package com.normenia.data;

public class QrCodeStaffDetailResponse {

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
        private int staff_id;

        public String getFirst_name() {
            return first_name;
        }

        public int getStaff_id() {
            return staff_id;
        }
    }
}
