/*
 * Maps a class-wise admission status reply through Gson. Success and message sit at the top level,
 * then parameters holds one class_wise object with total, occupaid and balance strings.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassWiseAdmissionStatusResponse {

    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("parameters")
    private ParametersBean parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    /**
     * Only the two nested classes implement Serializable, so they can be written with Java
     * serialization on their own, but the outer class cannot.
     */
    public static class ParametersBean implements Serializable {

        /**
         * The JSON key class_wise fills the field class_wise_params, whose type is the nested
         * class named class_wise.
         */
        @SerializedName("class_wise")
        private class_wise class_wise_params;

        public class_wise getClass_wise_params() {
            return class_wise_params;
        }
    }

    public static class class_wise implements Serializable {

        @SerializedName("total")
        private String total;
        @SerializedName("occupaid")
        private String occupaid;
        @SerializedName("balance")
        private String balance;

        public String getTotal() {
            return total;
        }

        public String getOccupaid() {
            return occupaid;
        }

        public String getBalance() {
            return balance;
        }
    }
}
