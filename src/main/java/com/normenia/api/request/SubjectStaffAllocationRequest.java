/*
 * Carries a section id and an auth token computed by MyFunctions.md5 over a fixed prefix followed
 * by the section id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class SubjectStaffAllocationRequest {

    String section_id;
    String auth_token;
    public SubjectStaffAllocationRequest(String section_id) {
        this.section_id = section_id;
        this.auth_token = MyFunctions.md5("YOUR_AUTH_TOKEN_SALT" + section_id);
    }
}
