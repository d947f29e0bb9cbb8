/*
 * Gson model of a fee-schedule details reply, with a success flag and message at the top. The
 * Parameters object holds lists of fee components, concessions and payments plus a set of String
 * fields, and each payment carries its own list of Refund entries. Numeric values arrive in mixed
 * types (boxed numbers, one primitive float and many Strings), so callers must convert them
 * themselves. Component, Concession, Payment and Parameters are inner classes, so creating one
 * outside parsing needs an enclosing instance, while Refund is static and does not.
 */
package com.normenia.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PaymentScheduleDetailsResponse {

    /**
     * Boxed Boolean, so it stays null when the key is absent instead of reading false; unboxing it
     * directly would then throw NullPointerException.
     */
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A single object here, whereas PaymentScheduleResponse maps the same parameters key to a
     * list.
     */
    @SerializedName("parameters")
    @Expose
    private Parameters parameters;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Parameters getParameters() {
        return parameters;
    }

    /**
     * Accepts null, which drops the payload entirely; getParameters then returns null.
     */
    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    /**
     * One fee component: a category name and an Integer amount that is null when the key is
     * absent.
     */
    public class Component {

        @SerializedName("fees_category_name")
        @Expose
        private String feesCategoryName;
        @SerializedName("amount")
        @Expose
        private Integer amount;

        public String getFeesCategoryName() {
            return feesCategoryName;
        }

        public void setFeesCategoryName(String feesCategoryName) {
            this.feesCategoryName = feesCategoryName;
        }

        public Integer getAmount() {
            return amount;
        }

        public void setAmount(Integer amount) {
            this.amount = amount;
        }

    }

    /**
     * A concession entry whose amount is a String, unlike the Integer amount of Component, so
     * summing both needs a parse step.
     */
    public class Concession {

        @SerializedName("concession_name")
        @Expose
        private String concessionName;
        @SerializedName("amount")
        @Expose
        private String amount;

        public String getConcessionName() {
            return concessionName;
        }

        public void setConcessionName(String concessionName) {
            this.concessionName = concessionName;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }


    }

    public class Payment {

        @SerializedName("fees_collection_id")
        @Expose
        private String fees_collection_id;
        /**
         * The only Payment field without Expose. A Gson instance built with
         * excludeFieldsWithoutExposeAnnotation skips it, while a default Gson fills it like the
         * rest.
         */
        @SerializedName("bank_name")
        private String bank_name;
        @SerializedName("date")
        @Expose
        private String date;
        /**
         * Primitive float, so an absent amount reads as 0 rather than null, while fine beside it
         * is a boxed Double that can be null.
         */
        @SerializedName("amount")
        @Expose
        private float amount;
        @SerializedName("fine")
        @Expose
        private Double fine;
        /**
         * The type field and the refund list share this line. The list starts empty, so a payment
         * lacking the refund key can still be iterated without a null check.
         */
        @SerializedName("type")
        @Expose
        private String type; @SerializedName("refund")
        @Expose
        private List<Refund> refund = new ArrayList<>();

        public String getFees_collection_id() {
            return fees_collection_id;
        }

        public void setFees_collection_id(String fees_collection_id) {
            this.fees_collection_id = fees_collection_id;
        }

        public List<Refund> getRefund() {
            return refund;
        }

        public void setRefund(List<Refund> refund) {
            this.refund = refund;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * Returns 0 when the JSON had no amount, so a zero here cannot be told apart from a
         * missing value.
         */
        public float getAmount() {
            return amount;
        }

        public void setAmount(float amount) {
            this.amount = amount;
        }

        public Double getFine() {
            return fine;
        }

        public void setFine(Double fine) {
            this.fine = fine;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }






    }
    /**
     * Static nested class, so it can be built without an enclosing response; refund, amount and
     * refund_id are all kept as Strings.
     */
    public static class Refund {

        @SerializedName("refund")
        @Expose
        private String refund;
        @SerializedName("amount")
        @Expose
        private String amount;

        @SerializedName("refund_id")
        @Expose
        private String refund_id;

        public String getRefund_id() {
            return refund_id;
        }

        public void setRefund_id(String refund_id) {
            this.refund_id = refund_id;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }


    }
    /**
     * Payload of the reply. The three lists start empty so absent keys leave empty lists, but the
     * String fields and the Integer fine stay null when their keys are missing.
     */
    public class Parameters {

        @SerializedName("components")
        @Expose
        private List<Component> components = new ArrayList<Component>();
        @SerializedName("concessions")
        @Expose
        private List<Concession> concessions = new ArrayList<Concession>();
        /**
         * Integer here, while Payment.fine is a Double and PaymentScheduleResponse carries fine as
         * a String.
         */
        @SerializedName("fine")
        @Expose
        private Integer fine;
        @SerializedName("payment")
        @Expose
        private List<Payment> payment = new ArrayList<Payment>();
        /**
         * From status onward these fields are package-private but still filled by Gson; every
         * amount among them is a String to be parsed by callers.
         */
        @SerializedName("status")
        @Expose
        String status;
        @SerializedName("final_payable")
        @Expose
        String final_payable;
        @SerializedName("rem_conc_amnt")
        @Expose
        String rem_conc_amnt;
        @SerializedName("rem_amnt_to_pay")
        @Expose
        String rem_amnt_to_pay;
        @SerializedName("rem_amnt_to_pay_without_fine")
        @Expose
        String rem_amnt_to_pay_without_fine;
        @SerializedName("total_insta_waiver_amount")
        @Expose
        String total_insta_waiver_amount;
        @SerializedName("payu_mid")
        @Expose
        String payu_mid;
        @SerializedName("payu_env")
        @Expose
        String payu_env;
        @SerializedName("total_insta_charge")
        @Expose
        String total_insta_charge;
        /**
         * father_name, student_name and admission_number carry no Expose, so an Expose-only Gson
         * configuration skips them, as it does bank_name in Payment.
         */
        @SerializedName("father_name")
        private String father_name;

        public String getTotal_insta_charge() {
            return total_insta_charge;
        }

        public void setTotal_insta_charge(String total_insta_charge) {
            this.total_insta_charge = total_insta_charge;
        }

        public String getPayu_mid() {
            return payu_mid;
        }

        public void setPayu_mid(String payu_mid) {
            this.payu_mid = payu_mid;
        }

        /**
         * Declared between methods, yet Gson maps it by its annotation like the fields above.
         */
        @SerializedName("student_name")
        private String student_name;

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }@SerializedName("admission_number")
        private String admission_number;

        public String getAdmission_number() {
            return admission_number;
        }

        public void setAdmission_number(String admission_number) {
            this.admission_number = admission_number;
        }

        public String getPayu_env() {
            return payu_env;
        }

        public void setPayu_env(String payu_env) {
            this.payu_env = payu_env;
        }

        public String getRem_amnt_to_pay_without_fine() {
            return rem_amnt_to_pay_without_fine;
        }

        public void setRem_amnt_to_pay_without_fine(String rem_amnt_to_pay_without_fine) {
            this.rem_amnt_to_pay_without_fine = rem_amnt_to_pay_without_fine;
        }

        public String getFinal_payable() {
            return final_payable;
        }

        public void setFinal_payable(String final_payable) {
            this.final_payable = final_payable;
        }

        public String getTotal_insta_waiver_amount() {
            return total_insta_waiver_amount;
        }

        public void setTotal_insta_waiver_amount(String total_insta_waiver_amount) {
            this.total_insta_waiver_amount = total_insta_waiver_amount;
        }

        public String getRem_amnt_to_pay() {
            return rem_amnt_to_pay;
        }

        public void setRem_amnt_to_pay(String rem_amnt_to_pay) {
            this.rem_amnt_to_pay = rem_amnt_to_pay;
        }

        public String getRem_conc_amnt() {
            return rem_conc_amnt;
        }

        public void setRem_conc_amnt(String rem_conc_amnt) {
            this.rem_conc_amnt = rem_conc_amnt;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Returns the field itself, so changes made through the returned list alter this object.
         */
        public List<Component> getComponents() {
            return components;
        }

        /**
         * Setting null here removes the empty-list default set at construction.
         */
        public void setComponents(List<Component> components) {
            this.components = components;
        }

        public List<Concession> getConcessions() {
            return concessions;
        }

        public void setConcessions(List<Concession> concessions) {
            this.concessions = concessions;
        }

        public Integer getFine() {
            return fine;
        }

        public void setFine(Integer fine) {
            this.fine = fine;
        }

        /**
         * Returns the payment list itself; each Payment keeps its own refund list.
         */
        public List<Payment> getPayment() {
            return payment;
        }

        public void setPayment(List<Payment> payment) {
            this.payment = payment;
        }

        public String getFather_name() {
            return father_name;
        }

        public void setFather_name(String father_name) {
            this.father_name = father_name;
        }


    }
}
