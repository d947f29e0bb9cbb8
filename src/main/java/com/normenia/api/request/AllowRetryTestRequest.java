package com.normenia.api.request;

/**
 * Body of the request for permission for one student to take a task again (ALLOW_RETRY_TEST_RESPONSE_CALL).
 */
public class AllowRetryTestRequest {
    private String auth_token;
    private String user_id;
    private String student_id;
    private String video_id;

    public AllowRetryTestRequest(String auth_token, String user_id, String student_id, String video_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.student_id = student_id;
        this.video_id = video_id;
    }
}
