/*
 * Holds a success flag and a list of payment option entries. The nested entry class uses Gson's
 * SerializedName so that snake_case JSON keys land in camelCase fields.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPaymentOptionResponse {

    private List<Parameter> parameters;
    private boolean success;

    public List<Parameter> getParameters() {
        return parameters;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class Parameter {

        /**
         * Without this annotation Gson would look for a key named paymentType, and the field would
         * stay null.
         */
        @SerializedName("payment_type")
        private String paymentType;
        @SerializedName("payment_type_id")
        private String paymentTypeId;

        public String getPaymentType() {
            return paymentType;
        }

        public String getPaymentTypeId() {
            return paymentTypeId;
        }
    }
}
