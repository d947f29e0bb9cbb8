package com.normenia.student.students_new.library.IssuedBooks;

/**
 * Answer to acceptReturnBook: whether the return was taken, and the message to show.
 */
public class AcceptReturnResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
