/*
 * Carries the body of a chapter test submission: the student id from shared preferences, the test
 * id, time taken as a string, an MD5 token and one AnswersBean per question.
 */
package com.normenia.student.students_new.Request;

import android.content.Context;

import com.normenia.global.MyFunctions;

import java.util.List;

public class SubmitChapterTestRequest {
    private String student_id;
    private String test_id;
    private String time_taken_in_secs;
    private String auth_token;
    private List<AnswersBean> answers;

    public SubmitChapterTestRequest(Context context, String test_id, String time_taken_in_secs, List<AnswersBean> answers) {
        // Empty string when smart_class_user_id is not stored; assigned before the token so the
        // hash includes it.
        this.student_id = MyFunctions.getSharedPrefs(context, "smart_class_user_id","");
        this.test_id = test_id;
        this.time_taken_in_secs = time_taken_in_secs;
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + student_id + this.test_id);
        // The caller's list is kept as given, so later changes to it show up in this request.
        this.answers = answers;
    }

    /**
     * One entry per question, created empty and filled through its setters; answer_id stays null
     * and is_answered stays 0 until they are set.
     */
    public static class AnswersBean {
        private String question_id;
        private String answer_id;
        private int is_answered;

        public String getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(String question_id) {
            this.question_id = question_id;
        }

        public String getAnswer_id() {
            return answer_id;
        }

        public void setAnswer_id(String answer_id) {
            this.answer_id = answer_id;
        }

        public int getIs_answered() {
            return is_answered;
        }

        public void setIs_answered(int is_answered) {
            this.is_answered = is_answered;
        }
    }
}
