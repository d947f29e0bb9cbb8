/*
 * Builds a score-view request holding a student id and a token derived from it.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class ViewScoresRequest {
    String student_id, auth_token;

    public ViewScoresRequest(String student_id) {
        this.student_id = student_id;
        // The token is MyFunctions.md5 of a fixed prefix concatenated with student_id; a null id
        // is concatenated as the text "null".
        this.auth_token = MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+student_id);
    }
}
