/*
 * Keeps the success flag and message of a student-status reply in private fields.
 */
package com.normenia.api.response;

public class AddStudentStatusResponse {

    private boolean success;
    private String message;
}
