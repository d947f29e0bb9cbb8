/*
 * Carries a message, a success flag and a list of class tests. Each test gives its name, topic,
 * dates, status and a summary of marks.
 */
package com.normenia.api.response;

import java.util.List;

public class StaffClassTestResponse {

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
         * The average and highest marks are text while max_mark is numeric, so a ratio needs
         * parsing first; for example, "42" and 50.0 give 0.84.
         */
        private String avg_mark;
        private String conducted_on;
        private String highest_mark;
        /**
         * A double, so a JSON 50 becomes 50.0, and a missing key becomes 0.0, which cannot be told
         * apart from a real zero.
         */
        private double max_mark;
        private String published_on;
        private String status;
        private String test_id;
        private String test_name;
        private String topic_covered;

        public String getAvg_mark() {
            return avg_mark;
        }

        public String getConducted_on() {
            return conducted_on;
        }

        public String getHighest_mark() {
            return highest_mark;
        }

        public double getMax_mark() {
            return max_mark;
        }

        public String getPublished_on() {
            return published_on;
        }

        public String getStatus() {
            return status;
        }

        public String getTest_id() {
            return test_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public String getTopic_covered() {
            return topic_covered;
        }
    }
}
