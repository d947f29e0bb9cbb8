/*
 * Takes the staff id from the from_user_id preference and pairs it with a caller-given date. The
 * token covers only the prefix and the staff id, not the date.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffBriefingDetailsRequest {

    String staff_id;
    String date;
    String auth_token;

    public StaffBriefingDetailsRequest(Context context, String date) {
        this.staff_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.date = date;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + staff_id);
    }
}
