/*
 * Holiday-list request: login_id is read from saved preferences, and auth_token hashes the salt
 * followed by that login_id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class HolidaysRequest {
    String login_id;
    String auth_token;

    public HolidaysRequest(Context context) {
        this.login_id= MyFunctions.getSharedPrefs(context,"login_id","");
        this.auth_token= MyFunctions.md5("YOUR_AUTH_SALT"+login_id);
    }
}
