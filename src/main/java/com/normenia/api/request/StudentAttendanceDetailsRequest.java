/*
 * Pairs a student id and month with the apiKey preference. The token is derived from the prefix,
 * the student id and the month, and apiKey is not part of it.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StudentAttendanceDetailsRequest {

    String student_id;
    String apiKey;
    String month;
    String auth_token;

    public StudentAttendanceDetailsRequest(Context context, String student_id, String month) {
        this.student_id = student_id;
        this.apiKey = MyFunctions.getSharedPrefs(context,"apiKey","");
        this.month = month;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + student_id + month);

    }
}
