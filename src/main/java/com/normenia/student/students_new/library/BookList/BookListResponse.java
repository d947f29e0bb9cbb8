/*
 * Carries one page of library books with a success flag. Each entry gives the book id, title,
 * author, language, availability, average rating and the comments left on it.
 */
package com.normenia.student.students_new.library.BookList;

import java.util.List;

/**
 * A page of library books with their rating and comments (getLibraryBookList).
 */
public class BookListResponse {
    private boolean success;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * One book in the list; book_id is the value the comment and rating dialogs take as their book
     * id.
     */
    public static class ParametersBean {
        private int book_id;
        private String title;
        private String author;
        private String language_name;
        /**
         * Availability stays a String as the server sends it, so it is shown or compared as text,
         * never counted.
         */
        private String available;
        /**
         * A float, so fractional averages such as 3.5 are kept.
         */
        private float rating;
        private List<CommentsBean> comments;

        public int getBook_id() {
            return book_id;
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

        public String getAvailable() {
            return available;
        }

        public float getRating() {
            return rating;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        /**
         * Each comment is its own object holding one text field, so showing them means reading
         * getComments from each entry in turn.
         */
        public static class CommentsBean {
            private String comments;

            public String getComments() {
                return comments;
            }
        }
    }
}
