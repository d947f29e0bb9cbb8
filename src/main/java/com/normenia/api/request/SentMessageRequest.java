/*
 * Builds a request from a login id, deriving its auth token with MyFunctions.md5 over a fixed
 * prefix joined to that id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class SentMessageRequest {
    String login_id;
    String auth_token;

    public SentMessageRequest(String loginID) {
        this.login_id = loginID;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + loginID);
    }
}
