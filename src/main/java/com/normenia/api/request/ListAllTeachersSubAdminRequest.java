/*
 * Teacher-list request for a sub-admin: login_id is read from saved preferences, and auth_token
 * hashes the salt plus login_id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class ListAllTeachersSubAdminRequest {
    String login_id;
    String auth_token;

    public ListAllTeachersSubAdminRequest(Context context) {
        login_id= MyFunctions.getSharedPrefs(context,"login_id","");
        auth_token= MyFunctions.md5("YOUR_AUTH_SALT"+login_id);
    }
}
