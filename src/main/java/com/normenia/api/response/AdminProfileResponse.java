/*
 * Maps a reply with one profile object plus a message and success flag; the profile holds
 * personal, contact and job details, all as Strings.
 */
package com.normenia.api.response;

public class AdminProfileResponse {

    private String message;
    /**
     * Single object that is null if the reply omits it, so every getter below needs a null check
     * on it first.
     */
    private ParametersBean parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String address;
        /**
         * Both dates are kept as text in whatever format the reply uses; parse them with a
         * matching pattern before comparing them.
         */
        private String date_of_birth;
        private String date_of_joining;
        /**
         * The key is designtion, spelled exactly as the field and its getter.
         */
        private String designtion;
        private String email_id;
        private String emergency_contact;
        private String father_or_guardian_name;
        private String first_name;
        private String image_path;
        private String marital_status;

        public String getAddress() {
            return address;
        }

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public String getDate_of_joining() {
            return date_of_joining;
        }

        public String getDesigntion() {
            return designtion;
        }

        public String getEmail_id() {
            return email_id;
        }

        public String getEmergency_contact() {
            return emergency_contact;
        }

        public String getFather_or_guardian_name() {
            return father_or_guardian_name;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getMarital_status() {
            return marital_status;
        }
    }
}
