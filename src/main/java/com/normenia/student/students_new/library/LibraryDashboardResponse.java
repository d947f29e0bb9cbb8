/*
 * Carries a success flag and the four counters of the librarian dashboard, each as an int.
 */
package com.normenia.student.students_new.library;

/**
 * Counts on the librarian dashboard: issued, received, late and expected books (getLibraryDashboard).
 */
public class LibraryDashboardResponse {
    private boolean success;
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    /**
     * Counts of issued, received, late and expected books; IssuedBooksResponse carries the
     * matching list for each count.
     */
    public static class ParametersBean {
        private int issue_book_count;
        /**
         * receipt_book_count is the count of books received back.
         */
        private int receipt_book_count;
        private int late_book_count;
        private int expected_book_count;

        public int getIssue_book_count() {
            return issue_book_count;
        }

        public int getReceipt_book_count() {
            return receipt_book_count;
        }

        public int getLate_book_count() {
            return late_book_count;
        }

        public int getExpected_book_count() {
            return expected_book_count;
        }
    }
}
