/*
 * Query for the students who submitted an assignment, scoped by standard and section. All six
 * fields are strings set by the constructor and exposed through plain getters and setters. The
 * caller supplies auth_token, which is never derived here.
 */
package com.normenia.api.request;

public class GetSubmitttedStudentListRequest {
    private String user_id;
    private String user_type_id;
    private String auth_token;
    private String assignment_id;
    private String standard_id;
    private String section_id;

    /**
     * The arguments are positional strings, so swapping standard_id and section_id still compiles
     * and sends the wrong scope.
     */
    public GetSubmitttedStudentListRequest(String user_id, String user_type_id, String auth_token, String assignment_id, String standard_id, String section_id) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.assignment_id = assignment_id;
        this.standard_id = standard_id;
        this.section_id = section_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_type_id() {
        return user_type_id;
    }

    public void setUser_type_id(String user_type_id) {
        this.user_type_id = user_type_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    /**
     * Changing the user or assignment fields later leaves auth_token unchanged.
     */
    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(String standard_id) {
        this.standard_id = standard_id;
    }

    public String getSection_id() {
        return section_id;
    }

    public void setSection_id(String section_id) {
        this.section_id = section_id;
    }
}
