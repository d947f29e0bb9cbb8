/*
 * Holds a user id, user type id and auth token supplied by the caller, read through camel-case
 * getters while the fields keep underscore names.
 */
package com.normenia.api.request;

public class AdminClassWiseDataRequest {

    private String user_id, user_type_id, auth_token;

    public AdminClassWiseDataRequest(String user_id, String user_type_id, String auth_token) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }

    public String getUserId() {
        return user_id;
    }

    public String getUserTypeId() {
        return user_type_id;
    }

    public String getAuthToken() {
        return auth_token;
    }
}
