package com.normenia.api.request;

/**
 * Body of the request for the online tests of a class with their attendee counts (getAttendeesList).
 */
public class AttendeesRequest {
    private String auth_token;
    private String user_id;
    private String user_type_id;
    private String section_id;
    private String standard_id;

    public AttendeesRequest(String auth_token, String user_id, String user_type_id, String section_id, String standard_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.section_id = section_id;
        this.standard_id = standard_id;
    }
}
