package com.normenia.OnlineTest.LocalDb;

/**
 * One stored answer of a test: the question, the chosen answer and whether it was answered,
 * all kept as text like the columns of TestAnswersDbHelper.
 */
public class TestData {
    private String question_id;
    private String answer_id;
    private String is_answered;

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

    public String getIs_answered() {
        return is_answered;
    }

    public void setIs_answered(String is_answered) {
        this.is_answered = is_answered;
    }
}
