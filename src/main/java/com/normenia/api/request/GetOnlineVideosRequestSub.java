/*
 * Holds the filters for the subjective tests list as nine strings set once in the constructor,
 * with no accessors.
 */
package com.normenia.api.request;

/**
 * Body of the request for the subjective tests list, filtered like the online classes list (getSubjectiveList).
 */
public class GetOnlineVideosRequestSub {
    private String user_id;
    private String user_type_id;
    private String auth_token;
    /**
     * start_date, chapter, topic and subject_id are filter values, while standard_id and
     * section_id name the class being listed.
     */
    private String start_date;
    private String chapter;
    private String topic;
    private String subject_id;
    private String standard_id;
    private String section_id;

    /**
     * The order is user, type and token, then the four filters, then the class. Every parameter is
     * a String, so a misordered call compiles.
     */
    public GetOnlineVideosRequestSub(String user_id, String user_type_id, String auth_token, String start_date, String chapter, String topic, String subject_id, String standard_id, String section_id) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.start_date = start_date;
        this.chapter = chapter;
        this.topic = topic;
        this.subject_id = subject_id;
        this.standard_id = standard_id;
        this.section_id = section_id;
    }
}
