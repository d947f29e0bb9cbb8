package com.normenia.api.request;

/**
 * Body of the request for the questions asked on an online class (getQuestionList).
 */
public class GetQuestionsRequest {
    private String video_id;
    private String user_id;
    private String user_type_id;
    private String auth_token;

    public GetQuestionsRequest(String video_id, String user_id, String user_type_id, String auth_token) {
        this.video_id = video_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }
}
