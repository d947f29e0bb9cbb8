/*
 * Substitution-class reply: a success flag and a list of Parameter rows, each naming a standard, a
 * section and a subject with their ids.
 */
package com.normenia.api.response;

import java.util.List;

public class SubstitutionClassResponse {

    private List<Parameter> parameters;
    private boolean success;

    public List<Parameter> getParameters() {
        return parameters;
    }

    /**
     * Named getSuccess rather than isSuccess, unlike most replies in this package, so callers must
     * use this exact name.
     */
    public boolean getSuccess() {
        return success;
    }

    public static class Parameter {

        /**
         * Every field, ids included, is a String. Compare ids with equals rather than ==, and
         * parse them before any numeric use. The is_permanent flag is text, not a boolean.
         */
        private String is_permanent;
        private String sectionDescription;
        private String sectionId;
        private String standardDescription;
        private String standardId;
        private String subjectId;
        private String subjectName;

        public String getIs_permanent() {
            return is_permanent;
        }

        public String getSectionDescription() {
            return sectionDescription;
        }

        public String getSectionId() {
            return sectionId;
        }

        public String getStandardDescription() {
            return standardDescription;
        }

        public String getStandardId() {
            return standardId;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }
    }
}
