package com.normenia.api.request;

/**
 * Body of the request for the visitor history (GET_VISITOR_HISTORY_RESPONSE_CALL).
 */
public class GetVisitorHistoryRequest {
    private String auth_token;
    private String user_id;
    private String user_type_id;

    public GetVisitorHistoryRequest(String auth_token, String user_id, String user_type_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
    }
}
