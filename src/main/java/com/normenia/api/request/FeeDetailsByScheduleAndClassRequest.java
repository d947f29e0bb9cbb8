/*
 * Builds a fee-detail request from stored preferences (user id, user type id and
 * fees_details_type) plus the schedule, class, academic and payment-type ids passed in. The token
 * covers the prefix, user id, user type id, schedule id and class id. Academic id, payment type
 * and type are left out of the hash.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class FeeDetailsByScheduleAndClassRequest {

    String user_id, user_type_id, schedule_id, class_id, type, auth_token, academic_id, payment_type_id;

    public FeeDetailsByScheduleAndClassRequest(Context context, String schedule_id, String class_id, String academic_id, String payment_type_id) {
        this.user_id = MyFunctions.getSharedPrefs(context, "from_user_id", "");
        this.user_type_id = MyFunctions.getSharedPrefs(context, "from_user_type_id", "");
        this.schedule_id = schedule_id;
        this.class_id = class_id ;
        this.academic_id = academic_id;
        this.payment_type_id = payment_type_id;
        this.type = MyFunctions.getSharedPrefs(context, "fees_details_type", "");
        auth_token = MyFunctions.md5("YOUR_API_SALT"+user_id+user_type_id+schedule_id+class_id);
    }
}
