/*
 * Holds the fields of an issue-book request: the book group, the user who receives the book with
 * their user type id, and the issue date as text. It also carries the sender's login id from
 * shared preferences and a token that MyFunctions.md5 derives from a fixed prefix plus that login
 * id.
 */
package com.normenia.student.students_new.library;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class AddIssueBookRequest {
    private String login_id;
    private int book_group_id;
    private int user_login_id;
    private String issue_date;
    private int user_type_id;
    private String auth_token;



    public AddIssueBookRequest(Context context, int book_group_id, int user_login_id, String issue_date, int user_type_id) {
        this.login_id= MyFunctions.getSharedPrefs(context, "login_id","");
        this.book_group_id = book_group_id;
        this.user_login_id = user_login_id;
        this.issue_date = issue_date;
        this.user_type_id = user_type_id;

        // login_id was assigned above, so the hash uses the stored id; an empty stored id hashes
        // the prefix alone.
        auth_token=MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);
    }
}
