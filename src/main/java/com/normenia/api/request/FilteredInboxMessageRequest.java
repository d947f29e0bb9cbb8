/*
 * Filtered inbox request: user_type_id is always "4", and auth_token is MyFunctions.md5 of the
 * salt, user_id, "4" and type, concatenated in that order.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class FilteredInboxMessageRequest {
    String user_id;
    String user_type_id;
    String type;
    String auth_token;

    public FilteredInboxMessageRequest(String user_id, String type) {
        this.user_id = user_id;
        this.user_type_id = "4";
        this.type = type;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_SALT" + user_id  + user_type_id+ type);
    }
}
