/*
 * Reads user id and user type id from shared preferences and stores the academic id passed in.
 * Only the prefix, user id and user type id go into the token, so the academic id is not part of
 * the hash.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AllPaymentScheduleRequest {

    String user_id, user_type_id, auth_token, academic_id;

    public AllPaymentScheduleRequest(Context context, String academic_id) {
        this.user_id = MyFunctions.getSharedPrefs(context, "from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context, "from_user_type_id","");
        auth_token = MyFunctions.md5("YOUR_API_SALT"+user_id+user_type_id);
        this.academic_id = academic_id;
    }
}
