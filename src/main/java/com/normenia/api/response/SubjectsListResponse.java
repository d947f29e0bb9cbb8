package com.normenia.api.response;

import java.util.List;

/**
 * Subject list reply whose entries keep subject_id and subject_name as Strings with no getters, so
 * outside the class only toString exposes an entry.
 */
public class SubjectsListResponse {

    private String message;
    private List<ParametersEntity> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersEntity {

        private String subject_id;
        private String subject_name;

        /**
         * No method here returns the id. Only the name comes out, and it is null if unset.
         */
        @Override
        public String toString() {
            return subject_name;
        }
    }
}
