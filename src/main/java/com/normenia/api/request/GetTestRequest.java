package com.normenia.api.request;

/**
 * Body of the request for the online tests of a day for a class (GET_ALL_TEST_RESPONSE_CALL).
 */
public class GetTestRequest {
    private String auth_token;
    private String user_type_id;
    private String type;
    private String user_id;
    private String start_date;
    private String standard_id;
    private String section_id;

    public GetTestRequest(String auth_token, String user_type_id, String type, String user_id, String start_date, String standard_id, String section_id) {
        this.auth_token = auth_token;
        this.user_type_id = user_type_id;
        this.type = type;
        this.user_id = user_id;
        this.start_date = start_date;
        this.standard_id = standard_id;
        this.section_id = section_id;
    }
}
