/*
 * Fills user id and user type id from shared preferences, with empty strings when absent. The
 * token is the md5 of a fixed prefix followed by those two values in that order.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AdminProfileRequest {

    String user_id, user_type_id, auth_token;

    public AdminProfileRequest(Context context) {
        user_id = MyFunctions.getSharedPrefs(context, "from_user_id","");
        user_type_id = MyFunctions.getSharedPrefs(context, "from_user_type_id","");
        auth_token = MyFunctions.md5("YOUR_API_SALT"+user_id+user_type_id);
    }
}
