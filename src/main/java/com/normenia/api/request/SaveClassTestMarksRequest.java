/*
 * Class-test marks submission: user_id and user_type_id come from the stored from_user_id and
 * from_user_type_id, and auth_token hashes the salt, user_id, user_type_id, then test_id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.api.response.StudentDetailsPojo;
import com.normenia.global.MyFunctions;

import java.util.ArrayList;

public class SaveClassTestMarksRequest {
    String test_id;
    String user_id;
    String user_type_id;
    ArrayList<StudentDetailsPojo> student_details;
    String auth_token;

    public SaveClassTestMarksRequest(Context context, String test_id, ArrayList<StudentDetailsPojo> student_details) {
        this.test_id = test_id;
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        // Keeps a reference to the caller's list, not a copy, so later changes to that list are
        // seen through this field. The marks themselves are not part of the token.
        this.student_details = student_details;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_SALT"+user_id+user_type_id+test_id);
    }
}
