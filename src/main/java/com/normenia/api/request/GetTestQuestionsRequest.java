/*
 * Request for a test's questions. It holds a caller-supplied auth_token, the test and user ids,
 * and is_shuffle as a string flag, each readable and replaceable through accessors.
 */
package com.normenia.api.request;

public class GetTestQuestionsRequest {
    private String auth_token;
    private String test_id;
    private String user_id;
    private String is_shuffle;

    /**
     * auth_token comes first here, unlike the request classes that take user_id first; the order
     * matters for positional callers.
     */
    public GetTestQuestionsRequest(String auth_token, String test_id, String user_id, String is_shuffle) {
        this.auth_token = auth_token;
        this.test_id = test_id;
        this.user_id = user_id;
        this.is_shuffle = is_shuffle;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getIs_shuffle() {
        return is_shuffle;
    }

    public void setIs_shuffle(String is_shuffle) {
        this.is_shuffle = is_shuffle;
    }
}
