/*
 * Management briefing request for one date, using the stored from_user_id and from_user_type_id.
 * auth_token hashes only the salt, user_id and user_type_id, so it is the same for every date.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class ManagementBriefingDetailsRequest {
    String user_id;
    String user_type_id;
    String date;
    String auth_token;

    public ManagementBriefingDetailsRequest(Context context, String date) {
        this.user_id=MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id=MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.date = date;
        this.auth_token= MyFunctions.md5("YOUR_AUTH_SALT"+user_id+user_type_id);
    }
}
