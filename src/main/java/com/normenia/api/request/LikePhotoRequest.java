/*
 * Photo-like request: login_id comes from saved preferences, and auth_token hashes the salt,
 * attachment_id, then login_id; is_like is left out of the hash.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class LikePhotoRequest {
    String attachment_id;
    String login_id;
    String is_like;
    String auth_token;

    public LikePhotoRequest(Context context,String attachment_id, String is_like) {
        this.attachment_id = attachment_id;
        login_id=MyFunctions.getSharedPrefs(context,"login_id","");
        this.is_like = is_like;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_SALT"+attachment_id+login_id);
    }
}
