/*
 * Carries one page of loans for the librarian, with a success flag. Each entry joins the book
 * (ids, title, author, language, cover image) with the borrower (name, class, section, user type)
 * and the loan (status, fine, issue and return dates). The same type serves every list the class
 * comment names, so a field may be empty on some of them.
 */
package com.normenia.student.students_new.library.IssuedBooks;

import java.util.List;

/**
 * A page of issued, returned, late or expected books with their borrowers (getIssuedBookList and the like).
 */
public class IssuedBooksResponse {
    private boolean success;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * One loan with its book and borrower. issue_book_id names the loan, and book_id names the
     * title it belongs to.
     */
    public static class ParametersBean {
        private int issue_book_id;
        private int book_id;
        private String title;
        private String author;
        private String language_name;
        /**
         * The fine stays text and is parsed only where it is summed or compared.
         */
        private String fine;
        /**
         * The cover comes in two parts, image_path and book_image, kept apart as the server sends
         * them.
         */
        private String image_path;
        private String book_image;
        /**
         * auto_index_no is another identifier of the copy, kept as text and not used in
         * arithmetic.
         */
        private String auto_index_no;
        private String name;
        private String standard_description;
        private String section_description;
        /**
         * The borrower's type arrives as text here, while GetBookGroupResponse carries it as
         * user_type_id.
         */
        private String user_type;
        private String status;
        /**
         * Issue and return dates are plain strings; nothing in this class checks or orders them.
         */
        private String issue_date;
        private String return_date;

        public int getIssue_book_id() {
            return issue_book_id;
        }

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

        public String getFine() {
            return fine;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getBook_image() {
            return book_image;
        }

        public String getAuto_index_no() {
            return auto_index_no;
        }

        public String getName() {
            return name;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getStatus() {
            return status;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getReturn_date() {
            return return_date;
        }
    }
}
