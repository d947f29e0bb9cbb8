/*
 * Carries a staff id and an auth token computed by MyFunctions.md5 over a fixed prefix followed by
 * that id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class StaffAllocationRequest {

    String staff_id;
    String auth_token;

    public StaffAllocationRequest(String staff_id) {
        this.staff_id = staff_id;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + staff_id);
    }
}
