package com.normenia.api.request;

/**
 * Body of the request for removing a question asked on an online class (RemoveQuestion).
 */
public class RemoveQuestionRequest {
    private String question_id;
    private String user_id;
    private String user_type_id;
    private String auth_token;

    public RemoveQuestionRequest(String question_id, String user_id, String user_type_id, String auth_token) {
        this.question_id = question_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }
}
