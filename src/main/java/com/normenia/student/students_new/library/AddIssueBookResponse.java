package com.normenia.student.students_new.library;

/**
 * Answer to addIssueBook: whether the copy was issued, and the message to show.
 */
public class AddIssueBookResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
