/*
 * Builds a book-group lookup request keyed either by scanned QR data or by an accession number,
 * each together with a login id and a token hashed from it.
 */
package com.normenia.student.students_new.library;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class GetBookGroupRequest {
    private String login_id;
    private String qr_code_data;
    private String auth_token;
    private String accession_no;

    public GetBookGroupRequest(Context context, String qr_code_data) {
        this.login_id= MyFunctions.getSharedPrefs(context, "login_id","");
        this.qr_code_data = qr_code_data;

        // This constructor reads the login id from preferences and leaves accession_no null.
        auth_token=MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);
    }

    /**
     * This overload takes the login id directly instead of reading preferences, so it needs no
     * Context; qr_code_data stays null.
     */
    public GetBookGroupRequest(String login_id, String accession_no) {
        this.login_id= login_id;
        this.accession_no = accession_no;

        auth_token=MyFunctions.md5("AUTH_TOKEN_SALT_PLACEHOLDER"+login_id);
    }


}
