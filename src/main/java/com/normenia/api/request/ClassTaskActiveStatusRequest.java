package com.normenia.api.request;

/**
 * Body of the request for switching the class tasks of an online class on or off (CLASS_TASK_ACTIVE_STATUS_RESPONSE_CALL).
 */
public class ClassTaskActiveStatusRequest {
    private String auth_token;
    private String user_id;
    private String user_type_id;
    private String active_status;
    private String video_id;

    public ClassTaskActiveStatusRequest(String auth_token, String user_id, String user_type_id, String active_status, String video_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.active_status = active_status;
        this.video_id = video_id;
    }
}
