/*
 * New-homework payload that stores eight caller-given strings unchanged. It has no auth_token
 * field and computes nothing, and its fields are package-private with no accessors.
 */
package com.normenia.api.request;

public class NewHomeworkRequest {
    String section_id;
    String date;
    String standard_id;
    String subject_id;
    String user_detail_id;
    String user_type_id;
    String homework;
    String login_id;

    /**
     * All parameters are strings, so callers must match this exact positional order.
     */
    public NewHomeworkRequest(String section_id, String date, String standard_id, String subject_id, String user_detail_id, String user_type_id, String homework, String login_id) {
        this.section_id = section_id;
        this.date = date;
        this.standard_id = standard_id;
        this.subject_id = subject_id;
        this.user_detail_id = user_detail_id;
        this.user_type_id = user_type_id;
        this.homework = homework;
        this.login_id = login_id;
    }
}
