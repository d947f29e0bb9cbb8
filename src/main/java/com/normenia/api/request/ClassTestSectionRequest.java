/*
 * Stores section and subject ids. The token is the md5 of a fixed prefix, the section id and then
 * the subject id, joined with no separators.
 */
package com.normenia.api.request;

import com.normenia.global.MyFunctions;

public class ClassTestSectionRequest {

    String section_id, subject_id, auth_token;

    public ClassTestSectionRequest(String section_id, String subject_id) {
        this.section_id = section_id;
        this.subject_id = subject_id;
        auth_token = MyFunctions.md5("YOUR_API_SALT"+section_id+subject_id);
    }
}
