/*
 * Points-to-remember request for a given chapter_id: student_id comes from the saved
 * smart_class_user_id, and auth_token hashes the smart-class salt, then student_id, then
 * chapter_id.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class PointsToRememberRequest {
    String student_id;
    String chapter_id;
    String auth_token;




    public PointsToRememberRequest(Context context,String chapter_id){
        this.student_id= MyFunctions.getSharedPrefs(context,"smart_class_user_id","");
        this.chapter_id=chapter_id;
        this.auth_token=MyFunctions.md5("YOUR_SMART_CLASS_SALT"+student_id+chapter_id);
    }

}
