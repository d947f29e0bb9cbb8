package com.normenia.api.request;

/**
 * Body of the request for the students a staff member can add to a chat group (GetStudent).
 */
public class StaffAllocatedStudentsRequest {
    private String auth_token;
    private String user_id;
    private String group_id;
    private String user_type_id;

    public StaffAllocatedStudentsRequest(String auth_token, String user_id, String group_id, String user_type_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.group_id = group_id;
        this.user_type_id = user_type_id;
    }
}
