/*
 * Carries the values of one log entry as strings: an auth token, user type and details ids, login
 * id, device id and OS type. The constructor fills every field at once. The getters and setters
 * then read or replace single fields without checks, so null or empty values pass through
 * unchanged.
 */
package com.normenia.api.request;

public class AddLogRequest {
    private String auth_token;
    private String user_type_id;
    private String user_details_id;
    private String login_id;
    private String unique_device_id;
    private String os_type;

    /**
     * Arguments are stored in the order given, and a swap of two arguments is not caught because
     * all six are Strings.
     */
    public AddLogRequest(String auth_token, String user_type_id, String user_details_id, String login_id, String unique_device_id, String os_type) {
        this.auth_token = auth_token;
        this.user_type_id = user_type_id;
        this.user_details_id = user_details_id;
        this.login_id = login_id;
        this.unique_device_id = unique_device_id;
        this.os_type = os_type;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getUser_details_id() {
        return user_details_id;
    }

    public void setUser_details_id(String user_details_id) {
        this.user_details_id = user_details_id;
    }

    public String getLogin_id() {
        return login_id;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public String getUnique_device_id() {
        return unique_device_id;
    }

    public void setUnique_device_id(String unique_device_id) {
        this.unique_device_id = unique_device_id;
    }

    public String getOs_type() {
        return os_type;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }
}
