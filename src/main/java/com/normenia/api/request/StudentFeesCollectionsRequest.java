/*
 * Builds a fee collection query for the stored user and user type on a given date, with an
 * academic id and, in one constructor, a counter login id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StudentFeesCollectionsRequest {

    String user_id;
    String user_type_id;
    String date;
    /**
     * A primitive int, so the three-argument constructor leaves it at 0 rather than null.
     */
    int counter_login_id;
    String academic_id;
    String auth_token;

    public StudentFeesCollectionsRequest(Context context, String date,int counter_login_id,String academic_id) {
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.date = date;
        this.counter_login_id = counter_login_id;
        this.academic_id = academic_id;
        // The token covers user id, user type id and date only. counter_login_id and academic_id
        // do not change it, so both constructors give the same token for the same user and date.
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + user_id + user_type_id + date);

    }

    public StudentFeesCollectionsRequest(Context context, String date, String academic_id) {
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.date = date;
        this.academic_id = academic_id;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + user_id + user_type_id + date);
    }
}
