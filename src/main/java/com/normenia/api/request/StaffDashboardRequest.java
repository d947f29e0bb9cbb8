/*
 * Reads login_id from shared preferences and keeps the caller's date. The token is derived from
 * the prefix, the login id and the date, joined in that order.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffDashboardRequest {

    String login_id;
    String date;
    String auth_token;

    public StaffDashboardRequest(Context context, String date) {
        this.login_id = MyFunctions.getSharedPrefs(context,"login_id","");
        this.date = date;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + login_id + date);
    }
}
