/*
 * Carries a book id plus the stored login id and an auth token, the MD5 of a fixed prefix followed
 * by that login id, for a book-detail request.
 */
package com.normenia.student.students_new.library.BookList;

import android.content.Context;

import com.normenia.global.HelperMethods;
import com.normenia.global.MyFunctions;

public class BookDetailRequest {
    private String login_id;
    private String auth_token;
    private int book_id;

    public BookDetailRequest( Context context,int book_id) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.book_id = book_id;
        this.auth_token = HelperMethods.md5("SHARED_KEY_PLACEHOLDER"+login_id);
    }
}
