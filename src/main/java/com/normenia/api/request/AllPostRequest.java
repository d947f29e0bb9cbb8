/*
 * Stores a staff id and a token that is the md5 of a fixed prefix followed by that id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class AllPostRequest {

    String staff_id, auth_token;

    public AllPostRequest(String staff_id) {
        this.staff_id = staff_id;
        auth_token = MyFunctions.md5("YOUR_API_SALT"+staff_id);
    }
}
