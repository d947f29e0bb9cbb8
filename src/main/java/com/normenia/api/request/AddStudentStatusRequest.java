package com.normenia.api.request;

/**
 * Body of the request for the progress status of a student on a subjective task (AddStatus).
 */
public class AddStudentStatusRequest {
    private String auth_token;
    private String video_id;
    private String user_id;
    private String user_type_id;
    private String assignment_id;
    private String status;

    public AddStudentStatusRequest(String auth_token, String video_id, String user_id, String user_type_id, String assignment_id, String status) {
        this.auth_token = auth_token;
        this.video_id = video_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.assignment_id = assignment_id;
        this.status = status;
    }
}
