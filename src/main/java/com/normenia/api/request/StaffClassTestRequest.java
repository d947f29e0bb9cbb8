/*
 * Combines the staff id read from the from_user_id preference with a caller-given class id and
 * subject id, and folds all three into the auth token.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffClassTestRequest {
    String staff_id;
    String class_id;
    String subject_id;
    String auth_token;

    public StaffClassTestRequest(Context context, String class_id, String subject_id) {
        this.staff_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.class_id = class_id;
        this.subject_id = subject_id;
        // Joins staff, class and subject with no separator. For example, "7"+"12"+"3" gives
        // "7123", the same text as "71"+"2"+"3".
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + staff_id + class_id + subject_id);
    }
}
