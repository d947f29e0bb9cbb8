/*
 * Study-notes request built entirely from saved preferences: student_id and chapter_id come from
 * smart_class_user_id and smart_chapter_id, and auth_token hashes the smart-class salt, then
 * student_id, then chapter_id.
 */
package com.normenia.api.request;

import android.content.Context;
import android.util.Log;

import com.normenia.global.MyFunctions;

public class IStudyNotesRequest {
    private String student_id;
    private String chapter_id;
    private String auth_token;
    public IStudyNotesRequest(Context context) {
        this.student_id= MyFunctions.getSharedPrefs(context,"smart_class_user_id","");
        this.chapter_id = MyFunctions.getSharedPrefs(context,"smart_chapter_id","");
        this.auth_token = MyFunctions.md5("YOUR_SMART_CLASS_SALT"+student_id+chapter_id);
        Log.d("", "IStudyNotesRequest: ");
    }
}
