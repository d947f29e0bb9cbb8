package com.normenia.api.response;

import java.util.List;

/**
 * Reply of questions with their options. Each ParametersBean is one question carrying its ids, its
 * text and a nested list of AnswerBean options. Data only flows in and is read back through
 * getters; no level has setters.
 */
public class ViewDetailsOptionResponse {

    private String message;
    private List<ParametersBean> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        /**
         * If left unset, this is null rather than an empty list, so code that iterates the options
         * should check for null first.
         */
        private List<AnswerBean> answer;
        private String ques_id;
        private String question;
        private String test_id;

        public List<AnswerBean> getAnswer() {
            return answer;
        }

        public String getQues_id() {
            return ques_id;
        }

        public String getQuestion() {
            return question;
        }

        public String getTest_id() {
            return test_id;
        }

        public static class AnswerBean {

            /**
             * Every option value is a String, counts included, so counts must be parsed before any
             * numeric use and is null if unset.
             */
            private String counts;
            private String option_id;
            private String option_name;
            private String type;

            public String getCounts() {
                return counts;
            }

            public String getOption_id() {
                return option_id;
            }

            public String getOption_name() {
                return option_name;
            }

            public String getType() {
                return type;
            }
        }
    }
}
