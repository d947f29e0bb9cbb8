/*
 * Student-list request for one section; auth_token hashes the salt followed by section_id.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class ListStudentsRequest {
    String section_id;
    String auth_token;

    public ListStudentsRequest(String section_id) {
        this.section_id = section_id;
        this.auth_token= MyFunctions.md5("YOUR_AUTH_SALT"+section_id);
    }
}
