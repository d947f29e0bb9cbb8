/*
 * Reads the student id from shared preferences under from_user_id, defaulting to "0", and stores
 * the to and from dates. Only the prefix and the student id go into the token.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AttendanceHomeWorkRequest {

    String student_id, auth_token, to_date, from_date;

    public AttendanceHomeWorkRequest(Context context, String to_date, String from_date) {
        this.student_id = MyFunctions.getSharedPrefs(context, "from_user_id","0");
        auth_token = MyFunctions.md5("YOUR_API_SALT"+student_id);
        this.to_date = to_date;
        this.from_date = from_date;
    }
}
