package com.normenia.api.request;

/**
 * Body of the request for the header of a chat thread: the other person or the group (GET_CHAT_DETAILS_RESPONSE_CALL).
 */
public class GetChatDetailsRequest {
    private String auth_token;
    private String user_id;
    private String to_login_id;
    private String is_group;
    private String group_id;
    private String message_id;

    public GetChatDetailsRequest(String auth_token, String user_id, String to_login_id, String is_group, String group_id, String message_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.to_login_id = to_login_id;
        this.is_group = is_group;
        this.group_id = group_id;
        this.message_id = message_id;
    }
}
