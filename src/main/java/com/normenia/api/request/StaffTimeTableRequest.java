/*
 * Holds a staff id, a time table id and a token derived from a fixed prefix and the staff id only.
 * The time table id is carried but is not part of the token.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffTimeTableRequest {
    String staff_id;
    String time_table_id;
    String auth_token;

    public StaffTimeTableRequest(Context context, String staff_id,String time_table_id) {
        this.staff_id = staff_id;
        this.time_table_id = time_table_id;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + staff_id);
    }
}
