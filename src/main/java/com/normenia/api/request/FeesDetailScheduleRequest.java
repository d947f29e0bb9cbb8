/*
 * Reads user id and user type id from shared preferences and stores the schedule, counter login,
 * academic and payment-type ids. The token hashes the prefix, user id, user type id and schedule
 * id; with user 12, type 3 and schedule 7, the text after the prefix is 1237.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class FeesDetailScheduleRequest {

    String user_id, user_type_id, schedule_id, auth_token, academic_id, payment_type_id;

    /**
     * An int, unlike the string fields, and not part of the hash.
     */
    int counter_login_id;

    public FeesDetailScheduleRequest(Context context, String schedule_id, int counter_login_id, String academic_id, String payment_type_id) {
        this.user_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.user_type_id = MyFunctions.getSharedPrefs(context, "from_user_type_id", "");
        this.schedule_id = schedule_id;
        this.counter_login_id = counter_login_id;
        this.academic_id = academic_id;
        this.payment_type_id = payment_type_id;
        auth_token = MyFunctions.md5("YOUR_API_SALT"+user_id+user_type_id+schedule_id);
    }
}
