package com.normenia.api.request;

/**
 * Body of the request for a like or unlike of an online class (getLike).
 */
public class OnlineLikeRequest {
    private String user_id;
    private String user_type_id;
    private String auth_token;
    private String video_id;
    private String is_like;

    public OnlineLikeRequest(String user_id, String user_type_id, String auth_token, String video_id, String is_like) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.video_id = video_id;
        this.is_like = is_like;
    }
}
