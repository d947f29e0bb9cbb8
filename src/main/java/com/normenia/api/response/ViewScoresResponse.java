/*
 * Holds a test-score reply: a success flag, a message and one ParametersBean with test totals,
 * timing and medal counts. Every total is stored as a String, even those the sample sends as plain
 * numbers. The accessors do no parsing, trimming or checks, so callers convert values themselves.
 */
package com.normenia.api.response;

public class ViewScoresResponse {


    /**
     * success : true
     * message : Trophies List
     * parameters : {"total_tests":"10","no_of_correct_ans":"60","total_marks":"20","average_time":"36","time_taken_in_sec":43200,"no_of_bronze":"3","no_of_silver":"0 ","no_of_gold":"5 ","no_of_champion":"0 "}
     */

    private boolean success;
    private String message;
    /**
     * A single object, not a list. It is null until setParameters runs, so check it before reading
     * any count.
     */
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    /**
     * No field is derived from another. total_tests, total_marks and the medal counts are stored
     * independently, and nothing here checks that the medals add up to the test count.
     */
    public static class ParametersBean {
        /**
         * total_tests : 10
         * no_of_correct_ans : 60
         * total_marks : 20
         * average_time : 36
         * time_taken_in_sec : 43200
         * no_of_bronze : 3
         * no_of_silver : 0
         * no_of_gold : 5
         * no_of_champion : 0
         */

        private String total_tests;
        private String no_of_correct_ans;
        private String total_marks;
        /**
         * No unit is recorded in this class; the value is returned exactly as stored.
         */
        private String average_time;
        /**
         * The sample sends 43200 as a bare number, while this field is a String. Once read back it
         * must be parsed, for example Integer.parseInt("43200") gives 43200.
         */
        private String time_taken_in_sec;
        private String no_of_bronze;
        /**
         * Several sample counts, such as no_of_silver, carry a trailing space ("0 "). Trim them
         * before parsing, or Integer.parseInt throws NumberFormatException.
         */
        private String no_of_silver;
        private String no_of_gold;
        private String no_of_champion;

        public String getTotal_tests() {
            return total_tests;
        }

        public void setTotal_tests(String total_tests) {
            this.total_tests = total_tests;
        }

        public String getAverage_time() {
            return average_time;
        }

        public void setAverage_time(String average_time) {
            this.average_time = average_time;
        }

        public String getNo_of_correct_ans() {
            return no_of_correct_ans;
        }

        public void setNo_of_correct_ans(String no_of_correct_ans) {
            this.no_of_correct_ans = no_of_correct_ans;
        }

        public String getTime_taken_in_sec() {
            return time_taken_in_sec;
        }

        public void setTime_taken_in_sec(String time_taken_in_sec) {
            this.time_taken_in_sec = time_taken_in_sec;
        }

        public String getTotal_marks() {
            return total_marks;
        }

        public void setTotal_marks(String total_marks) {
            this.total_marks = total_marks;
        }

        public String getNo_of_bronze() {
            return no_of_bronze;
        }

        public void setNo_of_bronze(String no_of_bronze) {
            this.no_of_bronze = no_of_bronze;
        }

        public String getNo_of_silver() {
            return no_of_silver;
        }

        public void setNo_of_silver(String no_of_silver) {
            this.no_of_silver = no_of_silver;
        }

        public String getNo_of_gold() {
            return no_of_gold;
        }

        public void setNo_of_gold(String no_of_gold) {
            this.no_of_gold = no_of_gold;
        }

        public String getNo_of_champion() {
            return no_of_champion;
        }

        public void setNo_of_champion(String no_of_champion) {
            this.no_of_champion = no_of_champion;
        }
    }
}
