/*
 * Read-only holder for two string counts, reject and approved, held by Parameters.
 */
package com.normenia.api.response;

public class Status {

    private String reject;

    private String approved;

    public String getReject() {
        return reject;
    }

    public String getApproved() {
        return approved;
    }
}
