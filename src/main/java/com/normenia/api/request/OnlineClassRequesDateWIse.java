/*
 * Date-wise online class request with a caller-supplied student_id and auth_token, exposed through
 * getters and setters.
 */
package com.normenia.api.request;

public class OnlineClassRequesDateWIse {
    private String student_id;
    /**
     * type is an int here, unlike the string type field in GetOnlineVideosRequest.
     */
    private int type;
    private String auth_token;


    /**
     * Stores the three values unchanged; nothing is validated.
     */
    public OnlineClassRequesDateWIse(String student_id, int type, String auth_token) {
        this.student_id = student_id;
        this.type = type;
        this.auth_token = auth_token;
    }

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }
}
