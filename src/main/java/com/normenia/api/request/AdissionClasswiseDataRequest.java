/*
 * Holds a standard id, user id, user type id and auth token that cannot be changed: they are set
 * once in the constructor and read through getters, with no setters.
 */
package com.normenia.api.request;

public class AdissionClasswiseDataRequest {

    public AdissionClasswiseDataRequest(String standard_id, String user_id, String user_type_id, String auth_token) {
        this.standard_id = standard_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }

    private String standard_id, user_id, user_type_id, auth_token;

    public String getStandard_id() {
        return standard_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public String getAuth_token() {
        return auth_token;
    }
}
