package com.normenia.api.request;

/**
 * Body of the request for who has seen a chat message (GetSeenList).
 */
public class ChatSeenInfoRequest {
    private String auth_token;
    private String user_id;
    private String chat_id;

    public ChatSeenInfoRequest(String auth_token, String user_id, String chat_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.chat_id = chat_id;
    }
}
