/*
 * auth_token hashes only the salt, so every instance carries the same token.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class InfotainmentRequest {
    String auth_token;

    public InfotainmentRequest() {
        this.auth_token = MyFunctions.md5("YOUR_AUTH_SALT");
    }
}
