/*
 * Carries the server's list of age groups; each entry pairs an id with a description, and both are
 * kept as strings.
 */
package com.normenia.student.students_new.library;

import java.util.List;

/**
 * Age groups a book can be meant for (getAgeList).
 */
public class AgeListResponse {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * One age group; unlike the genre and language lists, its id is a String, not an int.
     */
    public static class ParametersBean {
        private String age_id;
        private String age_description;

        public String getAge_id() {
            return age_id;
        }

        public String getAge_description() {
            return age_description;
        }
    }
}
