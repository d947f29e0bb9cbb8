package com.normenia.api.request;

/**
 * Body of the request for the classes a staff member takes as substitute or observer (SUBSTITUTION_CLASS_RESPONSE_CALL).
 */
public class SubstitutionClassRequest {
    private String auth_token;
    private String staff_id;
    private String type;

    public SubstitutionClassRequest(String auth_token, String staff_id, String type) {
        this.auth_token = auth_token;
        this.staff_id = staff_id;
        this.type = type;
    }
}
