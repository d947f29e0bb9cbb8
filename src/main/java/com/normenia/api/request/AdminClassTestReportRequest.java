/*
 * Reads the user id and user type id from shared preferences and takes a date. The token is the
 * md5 of a fixed prefix plus user id and date only.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AdminClassTestReportRequest {

    String user_id, user_type_id, date, auth_token;

    public AdminClassTestReportRequest(Context context, String date) {
        this.user_id = MyFunctions.getSharedPrefs(context, "from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context, "from_user_type_id","");
        this.date = date;
        auth_token = MyFunctions.md5("YOUR_API_SALT"+user_id+date);
    }
}
