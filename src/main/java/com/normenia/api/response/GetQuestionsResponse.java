/*
 * Holds a reply with a status flag, a message and a list of question entries. Each entry pairs a
 * question with its answer record, an author name, a creation date, an image path and class
 * labels. There are no setters or constructors, so every field keeps its Java default (null, 0 or
 * false) until something fills it by reflection.
 */
package com.normenia.api.response;

import java.util.List;

public class GetQuestionsResponse {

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
         * Kept as an int, so a missing key reads back as 0 rather than null, and callers cannot
         * tell an absent ID from a real 0.
         */
        private int ans_id;
        private String answer;
        private String created_date;
        private String first_name;
        private String image_path;
        /**
         * Held as text rather than a boolean, so callers compare the string value instead of
         * testing a flag, and must handle null when the key is absent.
         */
        private String is_attchment_available;
        private String question;
        private int question_id;
        private String section_description;
        private String standard_description;

        public int getAns_id() {
            return ans_id;
        }

        public String getAnswer() {
            return answer;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getIs_attchment_available() {
            return is_attchment_available;
        }

        public String getQuestion() {
            return question;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getStandard_description() {
            return standard_description;
        }
    }
}
