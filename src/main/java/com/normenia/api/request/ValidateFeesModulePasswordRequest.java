/*
 * Carries six string values (user, user type, auth token, login, setting key and setting password)
 * as one request object. It is built in one constructor call, then read or changed field by field
 * through plain getters and setters.
 */
package com.normenia.api.request;

public class ValidateFeesModulePasswordRequest {
    /**
     * All six fields are String and take their first values from the constructor arguments;
     * nothing here checks for null or empty values, so callers must supply them.
     */
    private String user_id, user_type_id, auth_token, login_id, setting_key, setting_password;

    /**
     * Parameters map to fields in declaration order; since every one is a String, passing two of
     * them swapped still compiles, so call sites must keep this order.
     */
    public ValidateFeesModulePasswordRequest(String user_id, String user_type_id, String auth_token, String login_id, String setting_key, String setting_password) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.login_id = login_id;
        this.setting_key = setting_key;
        this.setting_password = setting_password;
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

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getLogin_id() {
        return login_id;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public String getSetting_key() {
        return setting_key;
    }

    public void setSetting_key(String setting_key) {
        this.setting_key = setting_key;
    }

    public String getSetting_password() {
        return setting_password;
    }

    public void setSetting_password(String setting_password) {
        this.setting_password = setting_password;
    }
}
