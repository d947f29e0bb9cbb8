package com.normenia.api.request;

/**
 * Body of the request for the answer and the staff reply of a task (getAnswerReply, GetTestDetails).
 */
public class getAnsweerAndReplyRequest {
    private String auth_token;
    private String user_id;
    private String assignment_id;

    public getAnsweerAndReplyRequest(String auth_token, String user_id, String assignment_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.assignment_id = assignment_id;
    }
}
