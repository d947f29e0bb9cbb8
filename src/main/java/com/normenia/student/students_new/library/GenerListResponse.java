/*
 * Carries the library's genres; each entry pairs an int id with a genre name.
 */
package com.normenia.student.students_new.library;

import java.util.List;

/**
 * Genres of the library (getGenerList).
 */
public class GenerListResponse {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * One genre; the int id is what identifies it, and genre_name is only the label.
     */
    public static class ParametersBean {
        private int id;
        private String genre_name;

        public int getId() {
            return id;
        }

        public String getGenre_name() {
            return genre_name;
        }
    }
}
