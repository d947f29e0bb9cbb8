/*
 * Holds a term-wise summary reply of amounts and counts: a success flag, a message and a single
 * ParametersBean of totals, which in turn owns a list of RefundBean entries. All three classes
 * only store and return values through setters and getters. No total is computed, cross-checked or
 * rounded here, so any relation between the figures comes from whatever filled them. Amounts and
 * the percentage are doubles, head counts are ints, and three counts plus the refund total are
 * Strings.
 */
package com.normenia.api.response;

import java.util.List;

public class TermWiseDetailResponse {

    /**
     * success : true
     * message : xyz
     * parameters : {"tot_allocated":124090,"tot_receivable":124090,"tot_collected":64400,"tot_pending":59690,"tot_fine_collected":56710.5,"per_collected":51.9084378875856,"tot_concession":27750,"tot_insta_charge":6239,"tot_insta_waiver":0,"tot_student":53,"tot_collected_student":3,"tot_paid_cnt":"3 ","tot_partial_paid":"0 ","tot_unpaid_cnt":"50 ","tot_refund_amt":null,"refund":[]}
     */

    private boolean success;
    private String message;
    /**
     * A single object rather than a list. It is null until setParameters runs, so getParameters
     * must be null-checked before any total is read.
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
     * One refund line: a text label and a double amount that defaults to 0.0 when unset.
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

    /**
     * A flat set of totals. In the sample above, tot_pending equals tot_receivable minus
     * tot_collected (124090 − 64400 = 59690), but this class never enforces or recomputes that; it
     * only stores each figure as given.
     */
    public static class ParametersBean {
        /**
         * tot_allocated : 124090
         * tot_receivable : 124090
         * tot_collected : 64400
         * tot_pending : 59690
         * tot_fine_collected : 56710.5
         * per_collected : 51.9084378875856
         * tot_concession : 27750
         * tot_insta_charge : 6239
         * tot_insta_waiver : 0
         * tot_student : 53
         * tot_collected_student : 3
         * tot_paid_cnt : 3
         * tot_partial_paid : 0
         * tot_unpaid_cnt : 50
         * tot_refund_amt : null
         * refund : []
         */

        private double tot_allocated;
        private double tot_receivable;
        private double tot_collected;
        private double tot_pending;
        private double tot_fine_collected;
        /**
         * Stored as given rather than derived. In the sample it has full double precision, so
         * callers format or round it for display.
         */
        private double per_collected;
        private double tot_concession;
        private double tot_insta_charge;
        /**
         * Reads 0.0 both when the sample sends 0 and when it was never set, so the two cases look
         * the same.
         */
        private double tot_insta_waiver;
        /**
         * In the sample, tot_paid_cnt 3 plus tot_partial_paid 0 plus tot_unpaid_cnt 50 gives 53,
         * matching tot_student. Those three counts are Strings, though, so they must be parsed
         * before that sum can be done.
         */
        private int tot_student;
        private int tot_collected_student;
        /**
         * These are Strings rather than ints, and the sample values carry a trailing space.
         * Integer.parseInt on a value such as "3 " throws NumberFormatException unless it is
         * trimmed first.
         */
        private String tot_paid_cnt;
        private String tot_partial_paid;
        private String tot_unpaid_cnt;
        /**
         * Null in the sample. Because it is held as a String, it stays null when absent instead of
         * defaulting to 0 like the double totals.
         */
        private String tot_refund_amt;
        /**
         * The list of refund lines, empty in the sample. The getter returns this same list, so
         * changes made through it reach this bean.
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

        public double getTot_allocated() {
            return tot_allocated;
        }

        public void setTot_allocated(double tot_allocated) {
            this.tot_allocated = tot_allocated;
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

        public double getTot_pending() {
            return tot_pending;
        }

        public void setTot_pending(double tot_pending) {
            this.tot_pending = tot_pending;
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
    }
}
