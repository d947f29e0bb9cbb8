package com.normenia.api.request;

/**
 * Body of the request for the answers submitted to a task (getAttachments).
 */
public class ViewAttachmentRequest {
    private String assignment_id;
    private String user_id;
    private String user_type_id;
    private String auth_token;

    public ViewAttachmentRequest(String assignment_id, String user_id, String user_type_id, String auth_token) {
        this.assignment_id = assignment_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }
}
