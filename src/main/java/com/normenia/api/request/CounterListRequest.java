/*
 * Reads the login id from shared preferences, empty when absent. The token is the md5 of a fixed
 * prefix followed by that login id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class CounterListRequest {

    String login_id, auth_token, academic_id;

    public CounterListRequest(Context context) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id","");
        auth_token = MyFunctions.md5("YOUR_API_SALT"+login_id);
    }

    /**
     * Works like the one-argument form but also stores an academic id, which is not hashed. The
     * other form leaves academic_id null.
     */
    public CounterListRequest(Context context, String academic_id) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id","");
        auth_token = MyFunctions.md5("YOUR_API_SALT"+login_id);
        this.academic_id = academic_id;
    }
}
