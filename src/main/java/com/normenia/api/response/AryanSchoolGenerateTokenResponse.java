/*
 * Reads parameters as plain text alongside a success flag; an object under that key fails parsing.
 */
package com.normenia.api.response;

public class AryanSchoolGenerateTokenResponse {

    private String parameters;
    private boolean success;

    public String getParameters() {
        return parameters;
    }

    public boolean getSuccess() {
        return success;
    }
}
