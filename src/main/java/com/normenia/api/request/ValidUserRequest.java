/*
 * Carries an auth token, a user type id and a mobile number, all set by the constructor and
 * exposed through getter and setter pairs. It has the same shape as SendOtpRequest.
 */
package com.normenia.api.request;

public class ValidUserRequest {

    private String auth_token;
    private String user_type_id;
    private String mobile_number;

    public ValidUserRequest(String auth_token, String user_type_id, String mobile_number) {
        this.auth_token = auth_token;
        this.user_type_id = user_type_id;
        this.mobile_number = mobile_number;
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

    /**
     * The number is kept as given, with no trimming or format check here.
     */
    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }
}
