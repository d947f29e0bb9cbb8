package com.normenia.api.request;

/**
 * Body of the request for a student opening an online test (GET_Entry).
 */
public class AddEntryRequest {
    private String auth_token;
    private String user_id;
    private String test_id;

    public AddEntryRequest(String auth_token, String user_id, String test_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.test_id = test_id;
    }
}
