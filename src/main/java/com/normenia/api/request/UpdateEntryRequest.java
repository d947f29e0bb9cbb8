package com.normenia.api.request;

/**
 * Body of the request for marking a visitor as gone out (UPDATE_ENTRY_RESPONSE_CALL).
 */
public class UpdateEntryRequest {
    private String auth_token;
    private String user_id;
    private String user_type_id;
    private String visitor_id;

    public UpdateEntryRequest(String auth_token, String user_id, String user_type_id, String visitor_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.visitor_id = visitor_id;
    }
}
