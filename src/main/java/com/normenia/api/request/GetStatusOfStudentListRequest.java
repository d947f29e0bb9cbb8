package com.normenia.api.request;

/**
 * Body of the request for the progress status of each student on a task (GetStudentStatusList).
 */
public class GetStatusOfStudentListRequest {
    private String auth_token;
    private String user_id;
    private String user_type_id;
    private String video_id;
    private String assignment_id;

    public GetStatusOfStudentListRequest(String auth_token, String user_id, String user_type_id, String video_id, String assignment_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.video_id = video_id;
        this.assignment_id = assignment_id;
    }
}
