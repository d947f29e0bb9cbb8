/*
 * Models an admin report on class tests: a success flag and message around one ParametersBean,
 * which holds four counts and four lists of test rows for scheduled, newly added, mark punched
 * today and mark not punched. The four row types carry the same fields, but only
 * TestsMarkPunchedTodayBean types highest and average marks as String; the other three keep them
 * as Object. Data goes in through setters and out through getters with no checks, so nothing keeps
 * a count equal to its list's size.
 */
package com.normenia.api.response;

import java.util.List;

public class AdminClassTestReportResponse {

    /**
     * Defaults to false until set, so a freshly built instance reads as unsuccessful.
     */
    private boolean success;
    private String message;
    /**
     * Null until set; callers reading counts or lists must check it first, or
     * getParameters().getTests_scheduled_count() throws NullPointerException.
     */
    private ParametersBean parameters;

    /**
     * Reports the stored flag only; it does not inspect parameters, so true may come with null
     * parameters.
     */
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
     * Like the outer class, every field here has a plain getter and setter and no derived values.
     */
    public static class ParametersBean {

        /**
         * The four counts are ints that default to 0 and are set independently of the lists; for
         * example a count of 3 may sit beside a list of 2 rows or a null list, and no method here
         * reconciles them.
         */
        private int tests_scheduled_count;
        private int tests_newly_added_count;
        private int tests_mark_punched_today_count;
        private int tests_mark_not_punched_count;
        /**
         * Each list is null until set and is stored and returned as the same reference, so changes
         * made through a getter's result show up in this object.
         */
        private List<TestsScheduledBean> tests_scheduled;
        private List<TestsNewlyAddedBean> tests_newly_added;
        private List<TestsMarkPunchedTodayBean> tests_mark_punched_today;
        private List<TestsMarkNotPunchedBean> tests_mark_not_punched;

        public int getTests_scheduled_count() {
            return tests_scheduled_count;
        }

        public void setTests_scheduled_count(int tests_scheduled_count) {
            this.tests_scheduled_count = tests_scheduled_count;
        }

        public int getTests_newly_added_count() {
            return tests_newly_added_count;
        }

        public void setTests_newly_added_count(int tests_newly_added_count) {
            this.tests_newly_added_count = tests_newly_added_count;
        }

        public int getTests_mark_punched_today_count() {
            return tests_mark_punched_today_count;
        }

        /**
         * Setting this count does not touch tests_mark_punched_today; both must be updated when
         * the list changes.
         */
        public void setTests_mark_punched_today_count(int tests_mark_punched_today_count) {
            this.tests_mark_punched_today_count = tests_mark_punched_today_count;
        }

        public int getTests_mark_not_punched_count() {
            return tests_mark_not_punched_count;
        }

        public void setTests_mark_not_punched_count(int tests_mark_not_punched_count) {
            this.tests_mark_not_punched_count = tests_mark_not_punched_count;
        }

        /**
         * Returns the stored reference, which may be null; iterate only after a null check.
         */
        public List<TestsScheduledBean> getTests_scheduled() {
            return tests_scheduled;
        }

        public void setTests_scheduled(List<TestsScheduledBean> tests_scheduled) {
            this.tests_scheduled = tests_scheduled;
        }

        public List<TestsNewlyAddedBean> getTests_newly_added() {
            return tests_newly_added;
        }

        public void setTests_newly_added(List<TestsNewlyAddedBean> tests_newly_added) {
            this.tests_newly_added = tests_newly_added;
        }

        public List<TestsMarkPunchedTodayBean> getTests_mark_punched_today() {
            return tests_mark_punched_today;
        }

        public void setTests_mark_punched_today(List<TestsMarkPunchedTodayBean> tests_mark_punched_today) {
            this.tests_mark_punched_today = tests_mark_punched_today;
        }

        public List<TestsMarkNotPunchedBean> getTests_mark_not_punched() {
            return tests_mark_not_punched;
        }

        public void setTests_mark_not_punched(List<TestsMarkNotPunchedBean> tests_mark_not_punched) {
            this.tests_mark_not_punched = tests_mark_not_punched;
        }

        /**
         * Row for a scheduled test; test_id and subject_id default to 0 and the two marks to 0.0f
         * when not set.
         */
        public static class TestsScheduledBean {

            private int test_id;
            /**
             * max_mark and pass_mark are floats; no rule here keeps pass_mark at or below
             * max_mark, so for example 40.0f over 30.0f is accepted.
             */
            private float max_mark;
            private float pass_mark;
            private String standard_description;
            private String section_description;
            private int subject_id;
            private String subject_name;
            /**
             * Typed Object, so any value can be stored; readers must check its runtime type, for
             * example with instanceof, before treating it as a number or text.
             */
            private Object highest_mark;
            private Object avg_mark;

            public int getTest_id() {
                return test_id;
            }

            public void setTest_id(int test_id) {
                this.test_id = test_id;
            }

            public float getMax_mark() {
                return max_mark;
            }

            /**
             * Overload for int input; the int widens to float, so setMax_mark(50) stores 50.0f,
             * the same as the float overload. Values beyond 16,777,216 may lose precision, for
             * example 16777217 is stored as 16777216.0f.
             */
            public void setMax_mark(int max_mark) {
                this.max_mark = max_mark;
            }

            /**
             * Float overload; a call with an int literal picks the int overload above, and both
             * assign the same field.
             */
            public void setMax_mark(float max_mark) {
                this.max_mark = max_mark;
            }

            public float getPass_mark() {
                return pass_mark;
            }

            public void setPass_mark(float pass_mark) {
                this.pass_mark = pass_mark;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public void setStandard_description(String standard_description) {
                this.standard_description = standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            /**
             * Returns the stored Object as is; unlike in TestsMarkPunchedTodayBean, no String type
             * is guaranteed here.
             */
            public Object getHighest_mark() {
                return highest_mark;
            }

            /**
             * Stores any Object, including a Number or a String; a later getHighest_mark caller
             * receives exactly that object.
             */
            public void setHighest_mark(Object highest_mark) {
                this.highest_mark = highest_mark;
            }

            public Object getAvg_mark() {
                return avg_mark;
            }

            public void setAvg_mark(Object avg_mark) {
                this.avg_mark = avg_mark;
            }
        }

        /**
         * Row for a newly added test with the same fields as TestsScheduledBean, but max_mark has
         * only a float setter, so an int argument such as 25 widens to 25.0f.
         */
        public static class TestsNewlyAddedBean {

            private int test_id;
            private float max_mark;
            private float pass_mark;
            private String standard_description;
            private String section_description;
            private int subject_id;
            private String subject_name;
            /**
             * Object-typed like the scheduled row; cast only after checking the runtime type, or a
             * ClassCastException follows.
             */
            private Object highest_mark;
            private Object avg_mark;

            public int getTest_id() {
                return test_id;
            }

            public void setTest_id(int test_id) {
                this.test_id = test_id;
            }

            public float getMax_mark() {
                return max_mark;
            }

            public void setMax_mark(float max_mark) {
                this.max_mark = max_mark;
            }

            public float getPass_mark() {
                return pass_mark;
            }

            public void setPass_mark(float pass_mark) {
                this.pass_mark = pass_mark;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public void setStandard_description(String standard_description) {
                this.standard_description = standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public Object getHighest_mark() {
                return highest_mark;
            }

            public void setHighest_mark(Object highest_mark) {
                this.highest_mark = highest_mark;
            }

            public Object getAvg_mark() {
                return avg_mark;
            }

            public void setAvg_mark(Object avg_mark) {
                this.avg_mark = avg_mark;
            }
        }

        /**
         * Row for a test whose mark was punched today; the only row type here with highest_mark
         * and avg_mark typed as String.
         */
        public static class TestsMarkPunchedTodayBean {

            /**
             * test_id and subject_id are ints defaulting to 0, so an unset id cannot be told apart
             * from a real id of 0.
             */
            private int test_id;
            private float max_mark;
            private float pass_mark;
            private String standard_description;
            private String section_description;
            private int subject_id;
            private String subject_name;
            /**
             * These Strings can hold number text; turning them into numbers needs parsing such as
             * Float.parseFloat, which throws NumberFormatException on non-numeric text and
             * NullPointerException on null.
             */
            private String highest_mark;
            private String avg_mark;

            public int getTest_id() {
                return test_id;
            }

            public void setTest_id(int test_id) {
                this.test_id = test_id;
            }

            public float getMax_mark() {
                return max_mark;
            }

            public void setMax_mark(float max_mark) {
                this.max_mark = max_mark;
            }

            public float getPass_mark() {
                return pass_mark;
            }

            public void setPass_mark(float pass_mark) {
                this.pass_mark = pass_mark;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public void setStandard_description(String standard_description) {
                this.standard_description = standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public String getHighest_mark() {
                return highest_mark;
            }

            /**
             * Accepts any String, including null or non-numeric text; no format check is made.
             */
            public void setHighest_mark(String highest_mark) {
                this.highest_mark = highest_mark;
            }

            public String getAvg_mark() {
                return avg_mark;
            }

            public void setAvg_mark(String avg_mark) {
                this.avg_mark = avg_mark;
            }
        }

        /**
         * Row for a test whose mark is not punched; same shape as TestsScheduledBean, with Object
         * marks and a single float max_mark setter.
         */
        public static class TestsMarkNotPunchedBean {

            /**
             * Primitive fields default to 0 and 0.0f, so an unset field cannot be told apart from
             * a stored zero.
             */
            private int test_id;
            private float max_mark;
            private float pass_mark;
            private String standard_description;
            private String section_description;
            private int subject_id;
            private String subject_name;
            /**
             * Null until setHighest_mark or setAvg_mark is called; with no type fixed, readers
             * must check the runtime type before use.
             */
            private Object highest_mark;
            private Object avg_mark;

            public int getTest_id() {
                return test_id;
            }

            public void setTest_id(int test_id) {
                this.test_id = test_id;
            }

            public float getMax_mark() {
                return max_mark;
            }

            public void setMax_mark(float max_mark) {
                this.max_mark = max_mark;
            }

            public float getPass_mark() {
                return pass_mark;
            }

            public void setPass_mark(float pass_mark) {
                this.pass_mark = pass_mark;
            }

            public String getStandard_description() {
                return standard_description;
            }

            public void setStandard_description(String standard_description) {
                this.standard_description = standard_description;
            }

            public String getSection_description() {
                return section_description;
            }

            public void setSection_description(String section_description) {
                this.section_description = section_description;
            }

            public int getSubject_id() {
                return subject_id;
            }

            public void setSubject_id(int subject_id) {
                this.subject_id = subject_id;
            }

            public String getSubject_name() {
                return subject_name;
            }

            public void setSubject_name(String subject_name) {
                this.subject_name = subject_name;
            }

            public Object getHighest_mark() {
                return highest_mark;
            }

            public void setHighest_mark(Object highest_mark) {
                this.highest_mark = highest_mark;
            }

            public Object getAvg_mark() {
                return avg_mark;
            }

            /**
             * Overwrites the previous value with any object; passing null clears it.
             */
            public void setAvg_mark(Object avg_mark) {
                this.avg_mark = avg_mark;
            }
        }
    }
}
