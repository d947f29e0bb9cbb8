/*
 * Holds six caller-supplied strings for an attachment list: the token and the assignment, user,
 * user type, video and student ids. Each has a getter and setter, and none is validated or
 * derived.
 */
package com.normenia.api.request;

public class StdAttachListRequest {

    private String auth_token;
    private String assignment_id;
    private String user_id;
    private String user_type_id;
    /**
     * video_id and assignment_id are independent fields. Nothing here requires either one to be
     * set, and both may be null.
     */
    private String video_id;
    private String student_id;

    /**
     * All six parameters are String, so argument order at the call site alone decides which id
     * lands where. user_id and student_id in particular can be swapped unnoticed.
     */
    public StdAttachListRequest(String auth_token, String assignment_id, String user_id, String user_type_id, String video_id, String student_id) {
        this.auth_token = auth_token;
        this.assignment_id = assignment_id;
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.video_id = video_id;
        this.student_id = student_id;
    }


    public String getAuth_token() {
        return auth_token;
    }

    /**
     * Replaces only the token. It is never recomputed when the ids change.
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

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }
}
