/*
 * Carries a success flag and a list of management records, each a first name and an int mgmt_id;
 * the entries match QrCodeMgmtResponse's, but here several come in a list.
 */
package com.normenia.data;

import java.util.List;

public class library_management_response {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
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
