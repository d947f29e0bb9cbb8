/*
 * Carries the languages of the library's books; each entry pairs an int language_id with its name.
 */
package com.normenia.student.students_new.library;

import java.util.List;

/**
 * Languages of the library books (getLanguageList).
 */
public class LanguageListResponse {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * One language; language_id is the key, and language_name is the label also shown in the book
     * lists.
     */
    public static class ParametersBean {
        private int language_id;
        private String language_name;

        public int getLanguage_id() {
            return language_id;
        }

        public String getLanguage_name() {
            return language_name;
        }
    }
}
