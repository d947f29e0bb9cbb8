/*
 * Forgot-password request: auth_token is MyFunctions.md5 of the salt followed by admission_no and
 * then phone_no, computed once in the constructor.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class ForgotPasswordReq {
    String admission_no;
    String phone_no;
    String auth_token;

    public ForgotPasswordReq(String admission_no, String phone_no) {
        this.admission_no = admission_no;
        this.phone_no = phone_no;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_SALT"+admission_no+phone_no);
    }
}
