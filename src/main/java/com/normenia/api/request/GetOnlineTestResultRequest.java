package com.normenia.api.request;

/**
 * Body of the request for the result of one online test (getOnlineTestResult).
 */
public class GetOnlineTestResultRequest {
    private String auth_token;
    private String user_id;
    private String test_id;
    private String user_type_id;

    public GetOnlineTestResultRequest(String auth_token, String user_id, String test_id, String user_type_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.test_id = test_id;
        this.user_type_id = user_type_id;
    }
}
