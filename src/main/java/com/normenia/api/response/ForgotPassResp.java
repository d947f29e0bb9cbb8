/*
 * Read-only holder for a message, a success flag and a single parameters object carrying one email
 * string.
 */
package com.normenia.api.response;

public class ForgotPassResp {

    private String message;
    /**
     * Null when absent, so it is checked before getEmail is called.
     */
    private ParametersBean parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String email;

        public String getEmail() {
            return email;
        }
    }
}
