package com.normenia.api.request;

/**
 * Body of the request for the visitors that are still in (GET_ENTRY_VISITOR_LIST_REQUEST_CALL).
 */
public class GetEntryVisitorListRequest {
    private String user_id;
    private String user_type_id;
    private String auth_token;

    public GetEntryVisitorListRequest(String user_id, String user_type_id, String auth_token) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
    }
}
