/*
 * Groups the fields of one project-work entry in the nested ParametersBean: subject, description,
 * start and submission dates, team members, reference link, attachment and image URLs, plus the
 * project and subject ids. The outer class holds nothing itself. Every value is stored as given,
 * with no checks.
 */
package com.normenia.data;

import java.io.Serializable;

public class ProjectWorkData {

    /**
     * Serializable lets an entry be written by Java serialization, for example as a Bundle extra;
     * every field is a String or an int, so no field blocks it.
     */
    public static class ParametersBean implements Serializable {

        private String attachment_url;
        private String image_url;
        private String project_description;
        private String reference_link;
        /**
         * Both dates stay text in whatever format the caller supplies; nothing here compares or
         * parses them.
         */
        private String start_date;
        private String subject_name;
        private String submission_date;
        private String team_members;
        /**
         * project_id (a String) and subject_id (an int) have setters but no getters, so this class
         * never returns them.
         */
        private String project_id;
        private int subject_id;

        public String getAttachment_url() {
            return attachment_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getProject_description() {
            return project_description;
        }

        public String getReference_link() {
            return reference_link;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public String getSubmission_date() {
            return submission_date;
        }

        public String getTeam_members() {
            return team_members;
        }

        public void setAttachment_url(String attachment_url) {
            this.attachment_url = attachment_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setProject_description(String project_description) {
            this.project_description = project_description;
        }

        public void setProject_id(String project_id) {
            this.project_id = project_id;
        }

        public void setReference_link(String reference_link) {
            this.reference_link = reference_link;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public void setSubmission_date(String submission_date) {
            this.submission_date = submission_date;
        }

        public void setTeam_members(String team_members) {
            this.team_members = team_members;
        }
    }
}
