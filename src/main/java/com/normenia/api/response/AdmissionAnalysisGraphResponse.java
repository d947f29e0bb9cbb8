/*
 * Maps a success flag and one parameters object holding two lists of chart rows, read from the
 * keys class_approve_reject and contribution_status.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdmissionAnalysisGraphResponse {

    private boolean success;
    private String message;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        @SerializedName("class_approve_reject")
        private List<class_approve_reject> classApproveRejectList;
        @SerializedName("contribution_status")
        private List<contribution_status> contributionStatusList;

        public List<class_approve_reject> getClassApproveRejectList() {
            return classApproveRejectList;
        }

        public List<contribution_status> getContributionStatusList() {
            return contributionStatusList;
        }
    }

    /**
     * Adds nothing to ClassApproveRejectItem; Gson fills the fields it inherits, so changing the
     * base class changes this row.
     */
    public static class class_approve_reject extends ClassApproveRejectItem {
    }

    /**
     * The same holds for ContributionStatusItem: each list entry is parsed into its inherited
     * fields.
     */
    public static class contribution_status extends ContributionStatusItem {
    }
}
