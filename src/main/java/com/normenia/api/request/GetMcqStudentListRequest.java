package com.normenia.api.request;

/**
 * Body of the request for the students who chose one option of a multiple-choice task (getMcqSubmittedList).
 */
public class GetMcqStudentListRequest {
    private String auth_token;
    private String user_id;
    private String user_type_id;
    private String mcq_id;
    private String assignment_id;

    public GetMcqStudentListRequest(String auth_token, String user_id, String user_type_id, String mcq_id, String assignment_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.mcq_id = mcq_id;
        this.assignment_id = assignment_id;
    }
}
