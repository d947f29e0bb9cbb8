/*
 * Stores the given staff id and an auth token computed by MyFunctions.md5 over a fixed prefix
 * joined to that id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffBusDetailsRequest {
    String section;
    String staff_id;
    String auth_token;

    public StaffBusDetailsRequest(Context context, String staff_id) {
        this.staff_id = staff_id;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + staff_id);
    }
}
