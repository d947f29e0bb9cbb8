/*
 * Holds a standard id, user id, user type id and auth token, set together by the constructor and
 * then read or replaced one at a time through camel-case accessors. No value is checked or
 * derived. The caller therefore supplies a token that matches the ids, and changing an id through
 * a setter leaves the token unchanged.
 */
package com.normenia.api.request;

public class ClassWiseAdmissionStatusRequest {
    private String standard_id, user_id, user_type_id, auth_token;

    public ClassWiseAdmissionStatusRequest(String standard_id, String user_id, String user_type_id, String auth_token) {
        this.standard_id = standard_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }

    public void setStandardId(String standard_id) {
        this.standard_id = standard_id;
    }

    public String getStandardId() {
        return standard_id;
    }

    public void setUserId(String user_id) {
        this.user_id = user_id;
    }

    public String getUserId() {
        return user_id;
    }

    public void setUserTypeId(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getUserTypeId() {
        return user_type_id;
    }

    public void setAuthToken(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getAuthToken() {
        return auth_token;
    }
}
