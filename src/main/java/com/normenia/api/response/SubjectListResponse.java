package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subject list reply. Gson maps subject_id and subject_name onto each ParametersEntity, and the
 * list sits directly under parameters with no message field.
 */
public class SubjectListResponse {

    private List<ParametersEntity> parameters;
    private boolean success;

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersEntity {

        @SerializedName("subject_id")
        private int subjectId;
        @SerializedName("subject_name")
        private String subjectName;

        public int getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        /**
         * Returns only the name, so an ArrayAdapter or any string conversion of an entry shows the
         * subject name. It returns null if the name was unset.
         */
        @Override
        public String toString() {
            return subjectName;
        }
    }
}
