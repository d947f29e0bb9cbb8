package com.normenia.api.request;

/**
 * Body of the request for the option-wise answer counts of an online test (GetDetails).
 */
public class ViewDetailsOptionRequest {
    private String auth_token;
    private String user_id;
    private String test_id;

    public ViewDetailsOptionRequest(String auth_token, String user_id, String test_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.test_id = test_id;
    }
}
