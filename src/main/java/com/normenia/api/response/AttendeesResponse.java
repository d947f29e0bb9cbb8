/*
 * Read-only holder for a message, a success flag and a list of entries, each pairing a section and
 * a standard with their ids and a test id.
 */
package com.normenia.api.response;

import java.util.List;

public class AttendeesResponse {

    private String message;
    /**
     * Nothing assigns a default here, so this is null when the list is absent from the input and
     * callers must null-check before iterating; success likewise reads false.
     */
    private List<ParametersBean> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String section;
        private String section_id;
        private String standard;
        private String standard_id;
        private String test_id;

        public String getSection() {
            return section;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getStandard() {
            return standard;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public String getTest_id() {
            return test_id;
        }
    }
}
