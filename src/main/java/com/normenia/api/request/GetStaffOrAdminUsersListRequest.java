package com.normenia.api.request;

/**
 * Body of the request for the staff or admin users a chat can be started with (GET_STAFF_OR_ADMIN_USERS_LIST_RESPONSE_CALL).
 */
public class GetStaffOrAdminUsersListRequest {
    private String auth_token;
    private String user_id;
    private String user_type_id;
    private String list_type;

    public GetStaffOrAdminUsersListRequest(String auth_token, String user_id, String user_type_id, String list_type) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.list_type = list_type;
    }
}
