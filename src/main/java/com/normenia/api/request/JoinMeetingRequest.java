package com.normenia.api.request;

/**
 * Body of the request for a student joining the live meeting of an online class (JoinMeet).
 */
public class JoinMeetingRequest {
    private String auth_token;
    private String user_id;
    private String video_id;
    private String user_type_id;

    public JoinMeetingRequest(String auth_token, String user_id, String video_id, String user_type_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.video_id = video_id;
        this.user_type_id = user_type_id;
    }
}
