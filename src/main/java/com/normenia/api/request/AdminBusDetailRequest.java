/*
 * Builds a bus-detail request from the stored user id and user type id plus a bus id. The auth
 * token is the md5 of a fixed prefix followed by those three values.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AdminBusDetailRequest {

    String user_id, user_type_id, bus_id, auth_token;

    public AdminBusDetailRequest(Context context, String bus_id) {
        // Missing preferences yield empty strings, which then feed the token as well.
        this.user_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.user_type_id = MyFunctions.getSharedPrefs(context, "from_user_type_id", "");
        this.bus_id = bus_id;
        auth_token = MyFunctions.md5("YOUR_API_SALT" + user_id + user_type_id + bus_id);
    }

}
