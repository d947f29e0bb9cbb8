/*
 * Stores a section and sets the token to the md5 of a fixed prefix followed by that section.
 */
package com.normenia.api.request;

import android.content.Context;
import android.util.Log;

import com.normenia.global.MyFunctions;

public class ClassSectionTimeTableRequest {

    String student_id, section, auth_token;

    public ClassSectionTimeTableRequest(Context context, String section) {
        this.section = section;
        auth_token = MyFunctions.md5("YOUR_API_SALT"+section);

        Log.d("", ": ");

    }
}
