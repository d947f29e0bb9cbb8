/*
 * Stores a student id and an auth token derived from a fixed prefix joined to that id, and writes
 * one debug log line on construction.
 */
package com.normenia.api.request;

import android.content.Context;
import android.util.Log;

import com.normenia.global.MyFunctions;

public class StudentTimeTableRequest {
    String section;
    String student_id;
    String auth_token;

    public StudentTimeTableRequest(Context context, String student_id) {
        this.student_id = student_id;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + student_id);
        Log.d("", ": ");
    }
}
