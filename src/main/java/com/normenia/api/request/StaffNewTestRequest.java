/*
 * Collects the details of a new test. The user id and user type id come from the from_user_id and
 * from_user_type_id preferences, and everything else comes from the caller.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class StaffNewTestRequest {

    String user_id;
    String user_type_id;
    String subject_id;
    String section_id;
    String test_name;
    String max_mark;
    String pass_mark;
    String conducted_on;
    String published_on;
    String topic_covered;
    String is_send_notification;
    String auth_token;

    /**
     * Marks, dates and the notification flag are strings stored as given. No comparison of
     * pass_mark with max_mark is made here.
     */
    public StaffNewTestRequest(Context context, String subject_id, String section_id, String test_name, String max_mark, String pass_mark, String conducted_on, String published_on, String topic_covered,String is_send_notification) {
        this.user_id = MyFunctions.getSharedPrefs(context,"from_user_id","");
        this.user_type_id = MyFunctions.getSharedPrefs(context,"from_user_type_id","");
        this.subject_id = subject_id;
        this.section_id = section_id;
        this.test_name = test_name;
        this.max_mark = max_mark;
        this.pass_mark = pass_mark;
        this.conducted_on = conducted_on;
        this.published_on = published_on;
        this.topic_covered = topic_covered;
        this.is_send_notification = is_send_notification;
        // Only user, user type, section and subject enter the token, in that order, with section
        // before subject, which is the reverse of the parameter order. Test name, marks and dates
        // are not covered.
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + user_id + user_type_id + section_id + subject_id);
    }
}
