/*
 * Builds the request for a chapter test's questions from the stored student id, the given test id
 * and an MD5 token over both.
 */
package com.normenia.student.students_new.Request;

import android.content.Context;
import android.util.Log;

import com.normenia.global.MyFunctions;

public class ChapterTetQuestionRequest {
    String student_id;
    String test_id;
    String auth_token;

    public ChapterTetQuestionRequest(Context context, String test_id) {
        this.student_id = MyFunctions.getSharedPrefs(context, "smart_class_user_id","");
        this.test_id = test_id;
        // Hashes a fixed prefix, then the student id, then the test id, so student_id must be
        // assigned first.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id + this.test_id);
        Log.d("TAG", "ChapterTetQuestionRequest: ");
    }
}
