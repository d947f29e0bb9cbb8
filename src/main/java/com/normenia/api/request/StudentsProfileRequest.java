/*
 * Carries a student id and an auth token computed by MyFunctions.md5 over a fixed prefix joined to
 * that id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class StudentsProfileRequest {
    String student_id;
    String auth_token;

    public StudentsProfileRequest(String student_id) {
        this.student_id = student_id;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + student_id);
    }
}
