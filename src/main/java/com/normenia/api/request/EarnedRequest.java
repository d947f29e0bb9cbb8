/*
 * Stores a student id and a token that is the md5 of the rewards prefix followed by that id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class EarnedRequest {

    String student_id, auth_token;

    public EarnedRequest(String student_id) {
        this.student_id = student_id;
        auth_token = MyFunctions.md5("YOUR_REWARDS_SALT"+student_id);
    }
}
