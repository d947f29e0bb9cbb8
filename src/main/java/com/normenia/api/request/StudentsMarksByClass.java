/*
 * Requests the marks for one test on behalf of the stored user. It reads user id and user type id
 * from preferences and folds user, type and test id into the token.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StudentsMarksByClass {

    String user_id;
    String user_type_id;
    String test_id;
    String auth_token;

    public StudentsMarksByClass(Context context, String test_id) {
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.test_id = test_id;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + user_id + user_type_id + test_id);
    }
}
