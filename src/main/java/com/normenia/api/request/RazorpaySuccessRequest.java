/*
 * Payment-success report holding student_id, two distinct transaction ids in separate fields, and
 * a caller-supplied auth_token. Every field is a string that can be read and replaced through
 * accessors.
 */
package com.normenia.api.request;

public class RazorpaySuccessRequest {
    private String student_id;
    private String transaction_id;
    private String rzp_transaction_id;
    private String auth_token;

    /**
     * The two transaction ids are adjacent string parameters, so swapping them at a call site
     * compiles without error.
     */
    public RazorpaySuccessRequest(String student_id, String transaction_id, String rzp_transaction_id, String auth_token) {
        this.student_id = student_id;
        this.transaction_id = transaction_id;
        this.rzp_transaction_id = rzp_transaction_id;
        this.auth_token = auth_token;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getRzp_transaction_id() {
        return rzp_transaction_id;
    }

    public void setRzp_transaction_id(String rzp_transaction_id) {
        this.rzp_transaction_id = rzp_transaction_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    /**
     * The token is stored as given and is never rebuilt from the ids.
     */
    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }
}
