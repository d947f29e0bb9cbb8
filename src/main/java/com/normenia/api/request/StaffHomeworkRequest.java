/*
 * Carries a staff id and a homework type. The auth token is computed from the staff id alone, so
 * type does not affect it.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class StaffHomeworkRequest {

    String staff_id;
    String type;
    String auth_token;

    public StaffHomeworkRequest(String staff_id, String type) {
        this.staff_id = staff_id;
        this.type = type;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + staff_id);
    }
}
