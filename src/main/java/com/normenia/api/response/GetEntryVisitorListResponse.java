/*
 * Read-only holder for a message, a success flag and a list of visitor records with name, contact,
 * address, purpose, timing, image and ids. Gson's SerializedName maps keys such as in_time and
 * visitor_id onto camel-case fields, while address, name, purpose and type match by their own
 * names.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEntryVisitorListResponse {

    private String message;
    private List<Parameter> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    /**
     * Named getSuccess rather than isSuccess, so code written against the isSuccess of the other
     * holders does not compile here.
     */
    public boolean getSuccess() {
        return success;
    }

    public static class Parameter {

        private String address;
        @SerializedName("created_date")
        private String createdDate;
        @SerializedName("image_path")
        private String imagePath;
        @SerializedName("in_time")
        private String inTime;
        @SerializedName("mobile_no")
        private String mobileNo;
        private String name;
        private String purpose;
        @SerializedName("to_meet")
        private String toMeet;
        private String type;
        /**
         * Renaming the Java field keeps the same key as long as the SerializedName value is left
         * unchanged.
         */
        @SerializedName("visitor_id")
        private String visitorId;

        public String getAddress() {
            return address;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getInTime() {
            return inTime;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getName() {
            return name;
        }

        public String getPurpose() {
            return purpose;
        }

        public String getToMeet() {
            return toMeet;
        }

        public String getType() {
            return type;
        }

        public String getVisitorId() {
            return visitorId;
        }
    }
}
