/*
 * Read-only holder for a message, a success flag and a list of test results with ids, names,
 * dates, marks and class statistics. The obtained and maximum marks are floats and the two ids are
 * ints, so absent values for them read as 0 rather than null.
 */
package com.normenia.api.response;

import java.util.List;

public class ClassTestResponse {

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
         * avg_mark and highest_mark are Strings while marks_obtained is a float, so comparing them
         * needs parsing first, e.g. Float.parseFloat("17.5") gives 17.5.
         */
        private String avg_mark;
        private String conducted_on;
        private String highest_mark;
        /**
         * The absence flag is text, and a 0 in marks_obtained alone cannot tell absence from a
         * zero score.
         */
        private String is_absent;
        private float marks_obtained;
        private float max_mark;
        private String published_on;
        private int subject_id;
        private String subject_name;
        private int test_id;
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

        public String getIs_absent() {
            return is_absent;
        }

        public float getMarks_obtained() {
            return marks_obtained;
        }

        public float getMax_mark() {
            return max_mark;
        }

        public String getPublished_on() {
            return published_on;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public int getTest_id() {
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
