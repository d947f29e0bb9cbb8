/*
 * Models a fee-collection summary reply for a schedule: a success flag and a message wrap a
 * ParametersBean of aggregate totals and a list of RefundBean entries. It has the same shape as
 * FeeDetailsByScheduleAndClassResponse, but it has no per-student rows, stores tot_allocated as a
 * double and gives every field a setter. Nothing here computes anything: a JSON mapper fills the
 * beans, and callers read them and convert the String counts themselves.
 */
package com.normenia.api.response;

import java.util.List;

public class FeesDetailScheduleResponse {

    /**
     * Primitive, so it stays false unless something sets it; an absent flag looks the same as a
     * failure.
     */
    private boolean success;
    private String message;
    /**
     * Null until set, so guard it before reading any total.
     */
    private ParametersBean parameters;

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

    public ParametersBean getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    /**
     * Aggregate totals for the schedule; each numeric field reads 0 when never set, and refund
     * reads null.
     */
    public static class ParametersBean {

        /**
         * Kept as text while RefundBean.amount is a double, so comparing this total with the sum
         * of the refund list needs a parse first.
         */
        private String tot_refund_amt;
        /**
         * Counts carried as Strings; parse them before arithmetic, since Integer.parseInt throws
         * on null or non-numeric text.
         */
        private String tot_paid_cnt;
        private String tot_partial_paid;
        private String tot_unpaid_cnt;
        private double tot_pending;
        /**
         * A double here, unlike the int of the same name in FeeDetailsByScheduleAndClassResponse,
         * so fractional values are kept; code shared between the two responses cannot assume one
         * type.
         */
        private double tot_allocated;
        private double tot_concession;
        private double tot_insta_waiver;
        private double tot_insta_charge;
        /**
         * Student counts are whole numbers and use int, unlike the amounts.
         */
        private int tot_student;
        private int tot_collected_student;
        private double tot_receivable;
        private double tot_collected;
        private double tot_fine_collected;
        private double per_collected;
        /**
         * Holds this file's own RefundBean, a separate type from the like-named class in
         * FeeDetailsByScheduleAndClassResponse, so lists of the two cannot be swapped for each
         * other.
         */
        private List<RefundBean> refund;

        public String getTot_refund_amt() {
            return tot_refund_amt;
        }

        public void setTot_refund_amt(String tot_refund_amt) {
            this.tot_refund_amt = tot_refund_amt;
        }

        public List<RefundBean> getRefund() {
            return refund;
        }

        public void setRefund(List<RefundBean> refund) {
            this.refund = refund;
        }

        public String getTot_paid_cnt() {
            return tot_paid_cnt;
        }

        public void setTot_paid_cnt(String tot_paid_cnt) {
            this.tot_paid_cnt = tot_paid_cnt;
        }

        public String getTot_partial_paid() {
            return tot_partial_paid;
        }

        public void setTot_partial_paid(String tot_partial_paid) {
            this.tot_partial_paid = tot_partial_paid;
        }

        public String getTot_unpaid_cnt() {
            return tot_unpaid_cnt;
        }

        public void setTot_unpaid_cnt(String tot_unpaid_cnt) {
            this.tot_unpaid_cnt = tot_unpaid_cnt;
        }

        public double getTot_pending() {
            return tot_pending;
        }

        public void setTot_pending(double tot_pending) {
            this.tot_pending = tot_pending;
        }

        public double getTot_allocated() {
            return tot_allocated;
        }

        public void setTot_allocated(double tot_allocated) {
            this.tot_allocated = tot_allocated;
        }

        public double getTot_concession() {
            return tot_concession;
        }

        public void setTot_concession(double tot_concession) {
            this.tot_concession = tot_concession;
        }

        public double getTot_insta_waiver() {
            return tot_insta_waiver;
        }

        public void setTot_insta_waiver(double tot_insta_waiver) {
            this.tot_insta_waiver = tot_insta_waiver;
        }

        public double getTot_insta_charge() {
            return tot_insta_charge;
        }

        public void setTot_insta_charge(double tot_insta_charge) {
            this.tot_insta_charge = tot_insta_charge;
        }

        public int getTot_student() {
            return tot_student;
        }

        public void setTot_student(int tot_student) {
            this.tot_student = tot_student;
        }

        public int getTot_collected_student() {
            return tot_collected_student;
        }

        public void setTot_collected_student(int tot_collected_student) {
            this.tot_collected_student = tot_collected_student;
        }

        public double getTot_receivable() {
            return tot_receivable;
        }

        public void setTot_receivable(double tot_receivable) {
            this.tot_receivable = tot_receivable;
        }

        public double getTot_collected() {
            return tot_collected;
        }

        public void setTot_collected(double tot_collected) {
            this.tot_collected = tot_collected;
        }

        public double getTot_fine_collected() {
            return tot_fine_collected;
        }

        public void setTot_fine_collected(double tot_fine_collected) {
            this.tot_fine_collected = tot_fine_collected;
        }

        public double getPer_collected() {
            return per_collected;
        }

        public void setPer_collected(double per_collected) {
            this.per_collected = per_collected;
        }
    }

    /**
     * One refund line, the refund text and its amount; it has the same shape as the other
     * response's RefundBean but is a distinct type.
     */
    public static class RefundBean {

        private String refund;
        private double amount;


        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
