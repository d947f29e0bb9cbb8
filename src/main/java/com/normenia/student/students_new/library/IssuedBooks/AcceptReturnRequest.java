/*
 * Request body for accepting a book return, holding the issue id, the fine text and the return
 * date, plus the stored login id and an MD5 token built from a fixed prefix and that id.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AcceptReturnRequest {
    private String auth_token;
    private String return_date;

    public AcceptReturnRequest(Context context, int issue_book_id, String fine, String return_date) {
        this.issue_book_id = issue_book_id;
        this.fine = fine;
        this.return_date = return_date;
        login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + login_id);
    }

    private String login_id;
    private int issue_book_id;
    private String fine;
}
