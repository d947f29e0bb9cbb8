/*
 * Carries a success flag and one book's parameters, of which only the description text is exposed.
 */
package com.normenia.student.students_new.library.BookList;

/**
 * Details of one book (getBookDetail).
 */
public class BookDetailResponse {
    private boolean success;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    /**
     * Holds the single book's detail; only description has a field here.
     */
    public static class ParametersBean {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
