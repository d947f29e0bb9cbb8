/*
 * Teacher-detail request for staff_id, whose auth_token is the hash of the salt followed by that
 * staff_id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class ListTeacherDetailsRequest {
    String staff_id;
    String auth_token;

    public ListTeacherDetailsRequest(Context context, String staff_id) {
        this.staff_id = staff_id;
        this.auth_token= MyFunctions.md5("YOUR_AUTH_SALT"+this.staff_id);
    }
}
