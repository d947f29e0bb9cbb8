/*
 * Maps a success flag and a list of academic entries, each an id paired with its display
 * description.
 */
package com.normenia.api.response;

import java.util.List;

public class AcademicListResponse {

    private List<ParametersEntity> parameters;
    private boolean success;

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersEntity {

        /**
         * The JSON keys match these field names, and the getters keep the underscore spelling.
         */
        private String academic_description;
        private String academic_id;

        public String getAcademic_description() {
            return academic_description;
        }

        public String getAcademic_id() {
            return academic_id;
        }
    }
}
