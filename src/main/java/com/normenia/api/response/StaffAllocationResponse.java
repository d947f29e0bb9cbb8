/*
 * Carries a message, a success flag and a list of allocations. Each allocation ties a subject to a
 * standard and a section, giving both a numeric id and display text.
 */
package com.normenia.api.response;

import java.util.List;

public class StaffAllocationResponse {

    private String message;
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

        private String section_description;
        /**
         * The ids are ints, so a missing key reads as 0 and a decimal such as 2.5 makes parsing
         * fail; the description strings stay null when absent.
         */
        private int section_id;
        private String standard_description;
        private int standard_id;
        private int subject_id;
        private String subject_name;

        public String getSection_description() {
            return section_description;
        }

        public int getSection_id() {
            return section_id;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public int getStandard_id() {
            return standard_id;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public String getSubject_name() {
            return subject_name;
        }
    }
}
