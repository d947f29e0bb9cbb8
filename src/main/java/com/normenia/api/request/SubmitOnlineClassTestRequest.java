package com.normenia.api.request;

import com.normenia.student.students_new.Request.SubmitChapterTestRequest;

import java.util.List;

/**
 * Body of the request that submits the answers of an online test
 * (SUBMIT_ONLINE_CLASS_TEST_RESPONSE_CALL); time_taken is in seconds.
 */
public class SubmitOnlineClassTestRequest {
    private String auth_token;
    private String user_id;
    private String test_id;
    private String time_taken;
    private List<AnswerBean> answers;

    public SubmitOnlineClassTestRequest(String auth_token, String user_id, String test_id, String time_taken, List<AnswerBean> answers) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.test_id = test_id;
        this.time_taken = time_taken;
        this.answers = answers;
    }

    /**
     * One answer: question_id, answer_id and is_answered, the same row the chapter test submits.
     */
    public static class AnswerBean extends SubmitChapterTestRequest.AnswersBean {
    }
}
