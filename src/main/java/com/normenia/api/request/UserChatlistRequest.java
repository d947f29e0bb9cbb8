package com.normenia.api.request;

/**
 * Body of the request for the messages of a chat thread after message_id (getChatList).
 */
public class UserChatlistRequest {
    private String auth_token;
    private String from_login_id;
    private String to_login_id;
    private String message_id;
    private String is_group;
    private String group_id;

    public UserChatlistRequest(String auth_token, String from_login_id, String to_login_id, String message_id, String is_group, String group_id) {
        this.auth_token = auth_token;
        this.from_login_id = from_login_id;
        this.to_login_id = to_login_id;
        this.message_id = message_id;
        this.is_group = is_group;
        this.group_id = group_id;
    }
}
