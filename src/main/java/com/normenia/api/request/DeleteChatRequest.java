package com.normenia.api.request;

/**
 * Body of the request for deleting one chat message (DeleteChat).
 */
public class DeleteChatRequest {
    private String auth_token;
    private String user_id;
    private String chat_id;

    public DeleteChatRequest(String auth_token, String user_id, String chat_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.chat_id = chat_id;
    }
}
