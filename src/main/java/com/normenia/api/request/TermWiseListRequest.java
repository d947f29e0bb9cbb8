package com.normenia.api.request;

/**
 * Body of the request for the fee terms of an academic year (TERM_WISE_LIST_RESPONSE_CALL).
 */
public class TermWiseListRequest {
    private String auth_token;
    private String user_id;
    private String user_type_id;
    private String academic_id;

    public TermWiseListRequest(String auth_token, String user_id, String user_type_id, String academic_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.academic_id = academic_id;
    }
}
