package com.normenia.api.request;

/**
 * Body of the request for the vendor types a visitor can belong to (VENDOR_LIST_RESPOSE_CALL).
 */
public class VendorListRequest {
    private String user_id;
    private String user_type_id;
    private String auth_token;
    private String login_id;

    public VendorListRequest(String user_id, String user_type_id, String auth_token, String login_id) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.login_id = login_id;
    }
}
