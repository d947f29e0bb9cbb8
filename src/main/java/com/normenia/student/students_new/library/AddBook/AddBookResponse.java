package com.normenia.student.students_new.library.AddBook;

/**
 * Answer to addBook: whether the book was added, and the message to show.
 */
public class AddBookResponse {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
