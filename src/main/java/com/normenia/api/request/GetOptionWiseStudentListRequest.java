package com.normenia.api.request;

/**
 * Body of the request for the students per option of a multiple-choice task (GetOPtionWiseStudents).
 */
public class GetOptionWiseStudentListRequest {
    private String auth_token;
    private String user_id;
    private String video_id;
    private String title;
    private String assignment_id;
    private String topic;

    public GetOptionWiseStudentListRequest(String auth_token, String user_id, String video_id, String title, String assignment_id, String topic) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.video_id = video_id;
        this.title = title;
        this.assignment_id = assignment_id;
        this.topic = topic;
    }
}
