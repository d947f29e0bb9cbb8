/*
 * Carries a success flag and a list of a chapter's tests, each with its name, allowed time and
 * score fields, all held as text. It has no setters or constructor, so the values can only be read
 * once the object is built.
 */
package com.normenia.student.students_new.Response;

import java.util.List;

/**
 * Tests of a chapter (smart class), each with the student's last score when is_test_taken is "1".
 */
public class ChapterTestResponse {

    /**
     * Primitive, so false when not set.
     */
    private boolean success;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * All values are strings, including times in seconds, percentages and marks, so any comparison
     * or arithmetic needs parsing first.
     */
    public static class ParametersBean {
        private String test_id;
        private String test_name;
        private String time_allowed;
        private String is_test_taken;
        private String correct_answers_percentage;
        private String questions_attempted;
        private String average_time;
        private String total_marks;
        private String time_taken_in_sec;
        private String time_bonus_marks;

        public String getTest_id() {
            return test_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public String getTime_allowed() {
            return time_allowed;
        }

        public String getIs_test_taken() {
            return is_test_taken;
        }

        public String getCorrect_answers_percentage() {
            return correct_answers_percentage;
        }

        public String getQuestions_attempted() {
            return questions_attempted;
        }

        public String getAverage_time() {
            return average_time;
        }

        public String getTotal_marks() {
            return total_marks;
        }

        public String getTime_taken_in_sec() {
            return time_taken_in_sec;
        }

        public String getTime_bonus_marks() {
            return time_bonus_marks;
        }
    }
}
