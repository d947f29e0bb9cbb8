/*
 * Carries a success flag and a list of dated messages for one category; each Parameter pairs a
 * date string with its message text.
 */
package com.normenia.data;

import java.util.List;

public class MessagesByCategoryResponse {

    private List<Parameter> parameters;
    private boolean success;

    public List<Parameter> getParameters() {
        return parameters;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class Parameter {

        private String date;
        private String message;

        public String getDate() {
            return date;
        }

        public String getMessage() {
            return message;
        }
    }
}
