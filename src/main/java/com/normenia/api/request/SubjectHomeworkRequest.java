/*
 * Carries a student id, a caller-given is_student flag and a type fixed at "2" that callers cannot
 * change. Only the student id feeds the auth token.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class SubjectHomeworkRequest {

    String student_id;
    String type;
    String is_student;
    String auth_token;

    public SubjectHomeworkRequest(String student_id, String is_student) {
        this.student_id = student_id;
        this.type = "2";
        this.is_student = is_student;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + student_id);

    }
}
