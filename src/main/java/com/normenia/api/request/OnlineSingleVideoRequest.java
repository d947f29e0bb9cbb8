package com.normenia.api.request;

/**
 * Body of the request for one online class or subjective test (GetSingleVideo).
 */
public class OnlineSingleVideoRequest {
    private String user_id;
    private String user_type_id;
    private String video_id;
    private String auth_token;

    public OnlineSingleVideoRequest(String user_id, String user_type_id, String video_id, String auth_token) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.video_id = video_id;
        this.auth_token = auth_token;
    }
}
