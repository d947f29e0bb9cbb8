/*
 * Carries the books the user has borrowed, with a success flag. Each entry holds the ids of the
 * book and of the loan, the user's rating, title, author, language, issue and return dates, a
 * status text and the comments. The history dialogs use book_id to post a comment or rating.
 */
package com.normenia.student.students_new.library.History;

import java.util.List;

/**
 * Books the user has borrowed, with their rating and comments (getLibraryHistory).
 */
public class LibraryHistoryResponse {
    private boolean success;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * One loan. A book borrowed twice may appear twice, with the same book_id and different
     * issue_book_id values.
     */
    public static class ParametersBean {
        private int book_id;
        private int issue_book_id;
        /**
         * A float, so half stars survive; AddRatingFragment is described as offered while the book
         * is unrated.
         */
        private float rating;
        private String title;
        private String author;
        private String language_name;
        /**
         * Both dates are strings in whatever format the server sends; nothing here parses them.
         */
        private String issue_date;
        private String return_date;
        /**
         * Status is free text from the server, shown as given.
         */
        private String status;
        private List<CommentsBean> comments;

        public int getBook_id() {
            return book_id;
        }

        public int getIssue_book_id() {
            return issue_book_id;
        }

        public float getRating() {
            return rating;
        }

        public String getTitle() {
            return title;
        }

        public String getAuthor() {
            return author;
        }

        public String getLanguage_name() {
            return language_name;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getReturn_date() {
            return return_date;
        }

        public String getStatus() {
            return status;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        /**
         * One comment per object, each holding a single text field.
         */
        public static class CommentsBean {
            private String comments;

            public String getComments() {
                return comments;
            }
        }
    }
}
