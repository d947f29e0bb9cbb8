package com.normenia.api.request;

/**
 * Body of the request for the evaluated (edited) answer images of a task (GET_EDITED_IMAGE_RESPONSE_CALL).
 */
public class GetEditedImageRequest {
    private String auth_token;
    private String user_id;
    private String assignment_id;
    private String user_type_id;
    private String student_id;

    public GetEditedImageRequest(String auth_token, String user_id, String assignment_id, String user_type_id, String student_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.assignment_id = assignment_id;
        this.user_type_id = user_type_id;
        this.student_id = student_id;
    }
}
