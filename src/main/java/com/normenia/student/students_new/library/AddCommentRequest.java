/*
 * Builds the body of an add-comment request from the book id, the comment text, the login id read
 * from shared preferences, and a token that MyFunctions.md5 derives from a fixed prefix plus that
 * login id.
 */
package com.normenia.student.students_new.library;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AddCommentRequest {

    String login_id;
    int book_id;
    String comments;
    String auth_token;

    public AddCommentRequest(Context context, int book_id, String comments) {
        login_id=MyFunctions.getSharedPrefs(context,"login_id","");
        this.book_id = book_id;
        this.comments = comments;

        auth_token=MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);
    }
}
