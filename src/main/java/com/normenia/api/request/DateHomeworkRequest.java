/*
 * Stores a student id and an is_student value, and fixes type at "1". The token is hashed from a
 * prefix and the student id only.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class DateHomeworkRequest {

    String student_id, type, is_student, auth_token;

    public DateHomeworkRequest(String student_id, String is_student) {
        this.student_id = student_id;
        type = "1";
        this.is_student = is_student;
        auth_token = MyFunctions.md5("YOUR_API_SALT" + student_id);
    }
}
