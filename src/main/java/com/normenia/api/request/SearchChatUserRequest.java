package com.normenia.api.request;

/**
 * Body of the request for chat users whose name matches (getChatUsersBySearch).
 */
public class SearchChatUserRequest {
    private String auth_token;
    private String user_id;
    private String search_name;
    private String user_type_id;

    public SearchChatUserRequest(String auth_token, String user_id, String search_name, String user_type_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.search_name = search_name;
        this.user_type_id = user_type_id;
    }
}
