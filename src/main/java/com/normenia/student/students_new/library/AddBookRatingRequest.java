/*
 * Builds the body of a book-rating request from the book id, the rating text, the login id read
 * from shared preferences, and a token that MyFunctions.md5 derives from a fixed prefix plus that
 * login id.
 */
package com.normenia.student.students_new.library;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AddBookRatingRequest {

    String login_id;
    int book_id;
    String rating;
    String auth_token;

    public AddBookRatingRequest(Context context, int book_id, String rating) {
        login_id=MyFunctions.getSharedPrefs(context,"login_id","");
        this.book_id = book_id;
        this.rating = rating;

        // The token is recomputed for each request from whatever login id the preferences hold; an
        // empty stored id still yields a token, hashed from the prefix alone.
        auth_token=MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);
    }
}
