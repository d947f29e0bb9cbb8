/*
 * Holds a reply with a message, a status flag and a list of teacher records, each a flat set of
 * profile, contact, class-assignment and login values. Apart from staff_id, which is an int, every
 * value is a string, including the dates and the incharge marker. Field names mix snake_case and
 * camelCase, and no annotation maps them, so under name-matching binding each incoming key must
 * use exactly the same spelling and case as its field, or that field stays null.
 */
package com.normenia.api.response;

import java.util.List;

public class ListAllTeachersResponse {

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

        /**
         * Dates are text in whatever format the sender uses, and nothing here parses or validates
         * them.
         */
        private String date_of_birth;
        private String dateOfJoining;
        private String designation;
        private String emailId;
        private String emergency_mobile_number;
        private String fatherName;
        private String first_name;
        private String gender;
        private String image_path;
        private String incharge_class;
        /**
         * This is a string marker, not a boolean, so callers compare its text and must handle null
         * when the key is absent.
         */
        private String is_incharge;
        private String link;
        private String login_id;
        private String marital_status;
        private String meeting_id;
        private String password;
        private String permanentAddress;
        private String phone_number;
        private String section_description;
        private String staff_catogories;
        /**
         * This is the only numeric field, and it reads 0 when the key is missing, which cannot be
         * told apart from a real ID of 0.
         */
        private int staff_id;
        private String standard_description;
        private String subject_name;

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getDateOfJoining() {
            return dateOfJoining;
        }

        public String getDesignation() {
            return designation;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getEmergency_mobile_number() {
            return emergency_mobile_number;
        }

        public String getFatherName() {
            return fatherName;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getGender() {
            return gender;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getIncharge_class() {
            return incharge_class;
        }

        public String getIs_incharge() {
            return is_incharge;
        }

        public String getLink() {
            return link;
        }

        public String getLogin_id() {
            return login_id;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public String getMeeting_id() {
            return meeting_id;
        }

        public String getPassword() {
            return password;
        }

        public String getPermanentAddress() {
            return permanentAddress;
        }

        public String getPhone_number() {
            return phone_number;
        }

        public String getSection_description() {
            return section_description;
        }

        public String getStaff_catogories() {
            return staff_catogories;
        }

        public int getStaff_id() {
            return staff_id;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public String getSubject_name() {
            return subject_name;
        }
    }
}
