/*
 * Read-only holder for just a message and a success flag; success reads false unless filled.
 */
package com.normenia.api.response;

public class CheckQrCodeValidity_smart_class_Response {

    private String message;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
