/*
 * Models the reply to starting a payment: a success flag and a message wrap a ParametersEntity.
 * The entity holds the student's name, admission number, class and section, date of birth, the
 * father's contact details and a transaction id. Every field carries @SerializedName, so Gson
 * binds each by its JSON key, not its Java name, and callers read the result through the getters.
 * Nothing here computes or checks the values.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

public class InitializePaymentResponse {
    /**
     * The keys are given explicitly, so renaming a Java field leaves binding unchanged, while
     * editing an annotation string changes which JSON key is read.
     */
    @SerializedName("message")
    private String message;

    @SerializedName("parameters")
    private ParametersEntity parameters;
    /**
     * Primitive, so it stays false unless the reply sets it.
     */
    @SerializedName("success")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public void setParameters(ParametersEntity parameters) {
        this.parameters = parameters;
    }

    /**
     * Fields and accessors are interleaved; declaration order has no effect on Gson binding.
     */
    public static class ParametersEntity {
        /**
         * The camelCase fields firstName, fatherMobilePhone, fatherMailId and transactionId rely
         * on their annotations to match snake_case keys; the remaining fields already share their
         * key's spelling.
         */
        @SerializedName("first_name")
        private String firstName;

        public String getDate_of_birth() {
            return date_of_birth;
        }

        public void setDate_of_birth(String date_of_birth) {
            this.date_of_birth = date_of_birth;
        }

        public String getAdmission_number() {
            return admission_number;
        }

        public void setAdmission_number(String admission_number) {
            this.admission_number = admission_number;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public void setStandard_description(String standard_description) {
            this.standard_description = standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public void setSection_description(String section_description) {
            this.section_description = section_description;
        }

        public String getFather_name() {
            return father_name;
        }

        public void setFather_name(String father_name) {
            this.father_name = father_name;
        }

        @SerializedName("admission_number")
        private String admission_number;
        @SerializedName("standard_description")
        private String standard_description;
        @SerializedName("section_description")
        private String section_description;
        @SerializedName("father_name")
        private String father_name;
        /**
         * The date of birth stays raw text; no format is parsed or checked here.
         */
        @SerializedName("date_of_birth")
        private String date_of_birth;

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        @SerializedName("father_mobile_phone")
        private String fatherMobilePhone;

        public String getFatherMobilePhone() {
            return fatherMobilePhone;
        }

        public void setFatherMobilePhone(String fatherMobilePhone) {
            this.fatherMobilePhone = fatherMobilePhone;
        }

        public String getFatherMailId() {
            return fatherMailId;
        }

        public void setFatherMailId(String fatherMailId) {
            this.fatherMailId = fatherMailId;
        }

        @SerializedName("father_mail_id")
        private String fatherMailId;

        public String getTransactionId() {
            return transactionId;
        }

        public void setTransactionId(String transactionId) {
            this.transactionId = transactionId;
        }

        /**
         * The transaction id arrives as text and passes through unchanged; nothing here checks it
         * for null or blank.
         */
        @SerializedName("transaction_id")
        private String transactionId;
    }
}
