/*
 * Holds the five string values of a token-generation call: auth token, student name, login id,
 * amount and admission number. The constructor sets them all, and each has a plain getter and
 * setter. Amount is kept as a string, so its number format is whatever the caller passes.
 */
package com.normenia.api.request;

public class AryanSchoolGenerateTokenRequest {

    public AryanSchoolGenerateTokenRequest(String auth_token, String student_name, String login_id, String amount, String admission_no) {
        this.auth_token = auth_token;
        this.student_name = student_name;
        this.login_id = login_id;
        this.amount = amount;
        this.admission_no = admission_no;
    }


    /**
     * All five start as null and hold only what the constructor or a setter puts there.
     */
    private String auth_token, student_name, login_id, amount,admission_no;


    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getLogin_id() {
        return login_id;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAdmission_no() {
        return admission_no;
    }

    public void setAdmission_no(String admission_no) {
        this.admission_no = admission_no;
    }
}
