/*
 * Teacher-list request for the given admin_id, with auth_token the hash of the salt followed by
 * admin_id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class ListAllTeachersRequest {
    String admin_id;
    String auth_token;

    public ListAllTeachersRequest(Context context, String admin_id) {
        this.admin_id=admin_id;
        this.auth_token= MyFunctions.md5("YOUR_AUTH_SALT"+admin_id);
    }
}
