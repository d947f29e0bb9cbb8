/*
 * Builds the body of a library history request from the stored login id, a start/end item window
 * for paging, and a token hashed from the login id.
 */
package com.normenia.student.students_new.library.History;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class LibraryHistoryRequest {
    private String login_id,auth_token;

    public LibraryHistoryRequest(Context context, int start_count, int end_count) {
        this.login_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        this.start_count = start_count;
        this.end_count = end_count;
        // This must follow the login_id assignment, or the field would still be null and be hashed
        // as the text "null".
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER"+ login_id);
    }

    private int start_count,end_count;
}
