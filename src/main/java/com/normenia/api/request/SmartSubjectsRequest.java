/*
 * Reads the stored smart_class_user_id preference as the student id and derives the auth token
 * from a fixed prefix joined to it. The assignment order matters because the token reads
 * student_id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class SmartSubjectsRequest {
    String student_id;
    String auth_token;

    public SmartSubjectsRequest(Context context) {
        this.student_id = MyFunctions.getSharedPrefs(context,"smart_class_user_id","");
        this.auth_token = MyFunctions.md5("YOUR_SMART_CLASS_SALT" + student_id);
    }
}
