/*
 * Module-list request whose user_type_id and login_id are read from the saved preferences
 * loginType and login_id; auth_token hashes the salt plus login_id only.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class GetModulesRequest {
    String is_active = "1";
    String user_type_id;
    String login_id;
    String auth_token;


    public GetModulesRequest(Context context){
        this.user_type_id=MyFunctions.getSharedPrefs(context,"loginType","4");
        this.login_id=MyFunctions.getSharedPrefs(context,"login_id","");
        this.auth_token=MyFunctions.md5("YOUR_AUTH_SALT"+login_id);
    }

}
