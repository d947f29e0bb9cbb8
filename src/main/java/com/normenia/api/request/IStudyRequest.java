/*
 * Smart-class request holding student_id from saved preferences and an auth_token made from the
 * smart-class salt followed by that id.
 */
package com.normenia.api.request;

import android.content.Context;
import android.util.Log;

import com.normenia.global.MyFunctions;

public class IStudyRequest {
    String student_id;
    String auth_token;




    public IStudyRequest(Context context){

        student_id = MyFunctions.getSharedPrefs(context,"smart_class_user_id","");
        String concat = "YOUR_SMART_CLASS_SALT"+student_id;
        auth_token= MyFunctions.md5(concat);

        // Logs the id that was read, under the tag TAG.
        Log.d("TAG", "IStudyRequest: { student_id :" + student_id + "}");

    }

}
