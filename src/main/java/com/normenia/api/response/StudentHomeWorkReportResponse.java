/*
 * Holds one student's homework report: a message, a success flag and a parameters object. That
 * object gives the student's name, photo path, class descriptions and per-subject detail rows.
 * SerializedName maps each snake_case key onto a camel-case field, so a field can be renamed
 * freely, but the annotation strings must match the keys.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentHomeWorkReportResponse {

    private String message;
    private Parameters parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class Parameters {

        @SerializedName("first_name")
        private String firstName;
        @SerializedName("image_path")
        private String imagePath;
        @SerializedName("section_description")
        private String sectionDescription;
        @SerializedName("standard_description")
        private String standardDescription;
        @SerializedName("subject_details")
        private List<SubjectDetail> subjectDetails;

        public String getFirstName() {
            return firstName;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getSectionDescription() {
            return sectionDescription;
        }

        public String getStandardDescription() {
            return standardDescription;
        }

        public List<SubjectDetail> getSubjectDetails() {
            return subjectDetails;
        }
    }

    /**
     * Declared beside Parameters rather than inside it; its fields have no annotations, so their
     * names must match the JSON keys exactly.
     */
    public static class SubjectDetail {

        private String assignments;
        /**
         * percentage, assignments and replied are all text, so a caller comparing replied with
         * assignments, say "8" of "10", must parse both first.
         */
        private String percentage;
        private String replied;
        private String subject;

        public String getAssignments() {
            return assignments;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getReplied() {
            return replied;
        }

        public String getSubject() {
            return subject;
        }
    }
}
