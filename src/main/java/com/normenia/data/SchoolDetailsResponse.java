/*
 * Carries a success flag and a list of school contact records: address, email, latitude,
 * longitude, phone and website.
 */
package com.normenia.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchoolDetailsResponse {

    private List<Parameter> parameters;
    private boolean success;

    public List<Parameter> getParameters() {
        return parameters;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class Parameter {

        private String address;
        /**
         * Gson maps the JSON key email_id to this camel-case field, so the field can be renamed
         * freely but changing the annotation breaks parsing.
         */
        @SerializedName("email_id")
        private String emailId;
        /**
         * The coordinates stay strings; callers must parse them before using them as numbers, so a
         * malformed value fails there, not here.
         */
        private String latitude;
        private String longitude;
        @SerializedName("phone_number")
        private String phoneNumber;
        @SerializedName("website_address")
        private String websiteAddress;

        public String getAddress() {
            return address;
        }

        public String getEmailId() {
            return emailId;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getWebsiteAddress() {
            return websiteAddress;
        }
    }
}
