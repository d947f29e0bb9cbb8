package com.normenia.api.request;

/**
 * Body of the request for the attachments of one answer (getStudentAttachments).
 */
public class StudentAttachmentRequest {
    private String user_id;
    private String user_type_id;
    private String auth_token;
    private String ans_id;

    public StudentAttachmentRequest(String user_id, String user_type_id, String auth_token, String ans_id) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.ans_id = ans_id;
    }
}
