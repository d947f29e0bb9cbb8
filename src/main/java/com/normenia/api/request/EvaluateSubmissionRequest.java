/*
 * Holds the values of one evaluation as strings: auth token, user id and type, answer id, mark,
 * checked flag, remarks and reviewed id. The constructor sets all eight. Every field has a getter
 * and setter except remarks, which only the constructor sets.
 */
package com.normenia.api.request;

public class EvaluateSubmissionRequest {

    private String auth_token, user_id, user_type_id, ans_id, mark,checked, remarks, reviewd_id;

    /**
     * Mark and checked are strings, so any number or flag format is kept exactly as passed.
     */
    public EvaluateSubmissionRequest(String auth_token, String user_id, String user_type_id, String ans_id, String mark, String checked, String remarks, String reviewd_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.ans_id = ans_id;
        this.mark = mark;
        this.checked = checked;
        this.remarks = remarks;
        this.reviewd_id = reviewd_id;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getAns_id() {
        return ans_id;
    }

    public void setAns_id(String ans_id) {
        this.ans_id = ans_id;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getReviewd_id() {
        return reviewd_id;
    }

    public void setReviewd_id(String reviewd_id) {
        this.reviewd_id = reviewd_id;
    }
}
