package com.normenia.api.request;

/**
 * Body of the request for the live-class attendance of the students (GetListOfStudents).
 */
public class ZoomStudentListRequest {
    private String auth_token;
    private String user_id;
    private String video_id;
    private String user_type_id;

    public ZoomStudentListRequest(String auth_token, String user_id, String video_id, String user_type_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.video_id = video_id;
        this.user_type_id = user_type_id;
    }
}
