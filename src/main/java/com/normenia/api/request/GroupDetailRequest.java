/*
 * Group-detail request that pairs a caller-built auth_token with group_id; nothing is derived or
 * checked, and both values can be replaced through the setters.
 */
package com.normenia.api.request;

public class GroupDetailRequest {
    private String auth_token;
    private String group_id;

    public GroupDetailRequest(String auth_token, String group_id) {
        this.auth_token = auth_token;
        this.group_id = group_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }
}
