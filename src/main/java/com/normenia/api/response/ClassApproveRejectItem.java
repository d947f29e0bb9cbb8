/*
 * Holds one standard's application tally (total, approved, rejected and pending) as strings mapped
 * from JSON by Gson.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

public class ClassApproveRejectItem {

    @SerializedName("standard")
    private String standard;

    /**
     * Gson matches these keys case-sensitively, so the JSON must use "Reject", "Approve" and
     * "Pending" capitalised; lowercase keys leave the fields null.
     */
    @SerializedName("Reject")
    private String reject;

    /**
     * total is stored independently; nothing checks that it equals approve plus reject plus
     * pending.
     */
    @SerializedName("total")
    private String total;

    @SerializedName("Approve")
    private String approve;

    @SerializedName("Pending")
    private String pending;

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getStandard() {
        return standard;
    }

    public void setReject(String reject) {
        this.reject = reject;
    }

    public String getReject() {
        return reject;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getApprove() {
        return approve;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getPending() {
        return pending;
    }

}
