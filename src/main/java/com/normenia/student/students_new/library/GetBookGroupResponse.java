/*
 * Carries the result of looking up one copy, with success, a message to show and its parameters.
 * The parameters join the book's own data with who holds it when it is out: the holder's name,
 * class and section, the fine, and the issue periods for students and staff. is_taken tells
 * whether the holder fields belong to a current loan.
 */
package com.normenia.student.students_new.library;

/**
 * The copy found by its QR code or accession number, with its current borrower when is_taken is 1 (getBookGroupId).
 */
public class GetBookGroupResponse {
    private boolean success;
    private String message;
    /**
     * Read only after isSuccess; on a failed lookup the message explains why.
     */
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        private String author;
        private String title;
        private String isbn_no;
        /**
         * Together with standard_description and section_description, this names the current
         * holder; it matters only when is_taken is 1.
         */
        private String name;
        private String standard_description;
        private String section_description;
        /**
         * The fine arrives as text, so it must be parsed before any arithmetic.
         */
        private String fine;
        private String user_type_id;
        /**
         * Two issue periods come side by side, one for students and one for staff, both as text.
         */
        private String student_issue_period;
        private String staff_issue_period;
        private int book_group_id;
        private int book_id;
        /**
         * Names the loan record, so it refers to an issue only while the copy is taken.
         */
        private int issue_book_id;
        /**
         * An int flag, not a boolean; compare it with 1, as the class comment states.
         */
        private int is_taken;

        public String getAuthor() {
            return author;
        }

        public String getTitle() {
            return title;
        }

        public String getIsbn_no() {
            return isbn_no;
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

        public String getFine() {
            return fine;
        }

        public String getUser_type_id() {
            return user_type_id;
        }

        public String getStudent_issue_period() {
            return student_issue_period;
        }

        public String getStaff_issue_period() {
            return staff_issue_period;
        }

        public int getBook_group_id() {
            return book_group_id;
        }

        public int getBook_id() {
            return book_id;
        }

        public int getIssue_book_id() {
            return issue_book_id;
        }

        public int getIs_taken() {
            return is_taken;
        }
    }
}
