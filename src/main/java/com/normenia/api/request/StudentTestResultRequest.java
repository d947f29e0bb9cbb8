package com.normenia.api.request;

/**
 * Body of the request for the result of one student in an online test (GetSudentTestResult).
 */
public class StudentTestResultRequest {
    private String user_id;
    private String test_id;
    private String auth_token;

    public StudentTestResultRequest(String user_id, String test_id, String auth_token) {
        this.user_id = user_id;
        this.test_id = test_id;
        this.auth_token = auth_token;
    }
}
