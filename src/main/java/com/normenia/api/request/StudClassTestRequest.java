/*
 * Carries a student id and a subject id. The auth token comes from the student id only, so
 * requests for different subjects share one token.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class StudClassTestRequest {
    String student_id;
    String subject_id;
    String auth_token;

    public StudClassTestRequest(String student_id, String subject_id) {
        this.student_id = student_id;
        this.subject_id = subject_id;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + student_id);

    }
}
