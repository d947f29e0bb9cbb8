/*
 * Models a fee-collection summary reply as nested plain beans. The top level carries a success
 * flag and a message. ParametersBean holds the aggregate totals plus two lists:
 * StudentsSplitupsBean rows, each with one student's amounts, and RefundBean entries. The objects
 * keep no logic and share no state: a JSON mapper fills them and callers read them through the
 * getters. Counts and amounts arrive in mixed types, some as String and some as int or double, so
 * callers convert the String ones themselves.
 */
package com.normenia.api.response;

import java.util.List;

public class FeeDetailsByScheduleAndClassResponse {

    /**
     * Primitive, so it reads false until something sets it; callers cannot tell a missing flag
     * from an explicit false.
     */
    private boolean success;
    private String message;
    /**
     * Null until set, so check it before reading any total.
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
     * Aggregate figures for the whole selection. Per-student rows sit in students_splitups and
     * refund rows in refund, and each numeric field reads 0 when never set.
     */
    public static class ParametersBean {

        /**
         * The refund total is kept as text, while RefundBean.amount is a double, so comparing this
         * total with the sum of the refund list needs a parse first.
         */
        private String tot_refund_amt;
        /**
         * These three counts are Strings, so they must be parsed before any arithmetic;
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String tot_paid_cnt;
        private String tot_partial_paid;
        private String tot_unpaid_cnt;
        private double tot_pending;
        /**
         * An int here, whereas the same name is a double in FeesDetailScheduleResponse, so this
         * field holds whole numbers only.
         */
        private int tot_allocated;
        /**
         * Concession and the two insta totals have getters but no setters in this class, so only
         * direct field population, such as reflection-based deserialization, writes them.
         */
        private double tot_concession;
        private double tot_insta_waiver;
        private double tot_insta_charge;
        private int tot_student;
        private int tot_collected_student;
        private double tot_receivable;
        private double tot_collected;
        private double tot_fine_collected;
        private double per_collected;
        /**
         * Per-student breakdown rows; the reference is null rather than an empty list when never
         * set.
         */
        private List<StudentsSplitupsBean> students_splitups;
        /**
         * Entries use the outer class's RefundBean, not a type nested in ParametersBean.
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

        public int getTot_allocated() {
            return tot_allocated;
        }

        public void setTot_allocated(int tot_allocated) {
            this.tot_allocated = tot_allocated;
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

        public double getTot_concession() {
            return tot_concession;
        }

        public double getTot_insta_waiver() {
            return tot_insta_waiver;
        }

        public double getTot_insta_charge() {
            return tot_insta_charge;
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

        public List<StudentsSplitupsBean> getStudents_splitups() {
            return students_splitups;
        }

        public void setStudents_splitups(List<StudentsSplitupsBean> students_splitups) {
            this.students_splitups = students_splitups;
        }

        /**
         * One student's share of the totals: identity fields plus allocated, concession,
         * receivable, collected and fine amounts, each reading 0 when never set.
         */
        public static class StudentsSplitupsBean {

            private int student_id;
            private String first_name;
            /**
             * Roll number is an int here, unlike the String roll number in
             * GetSubmitttedStudentListResponse, so only numeric rolls can be held.
             */
            private int roll_number;
            private String admission_number;
            private double concession_amount;
            private double receivable_amount;
            private double collected_amount;
            private double fine_amt;
            private double allocated_amount;
            /**
             * Like the parent's insta totals, these two have getters only, so nothing in this
             * class writes them.
             */
            private double insta_charge;
            private double insta_waiver_amount;
            /**
             * Package-private, unlike the private fields around it, so code in
             * com.normenia.api.response can write it directly as well as through setGradient1.
             */
            String gradient1;

            public String getGradient1() {
                return gradient1;
            }

            public void setGradient1(String gradient1) {
                this.gradient1 = gradient1;
            }

            public double getInsta_waiver_amount() {
                return insta_waiver_amount;
            }

            public double getInsta_charge() {
                return insta_charge;
            }

            public int getStudent_id() {
                return student_id;
            }

            public void setStudent_id(int student_id) {
                this.student_id = student_id;
            }

            public String getFirst_name() {
                return first_name;
            }

            public void setFirst_name(String first_name) {
                this.first_name = first_name;
            }

            public int getRoll_number() {
                return roll_number;
            }

            public void setRoll_number(int roll_number) {
                this.roll_number = roll_number;
            }

            public String getAdmission_number() {
                return admission_number;
            }

            public void setAdmission_number(String admission_number) {
                this.admission_number = admission_number;
            }

            public double getAllocated_amount() {
                return allocated_amount;
            }

            public void setAllocated_amount(double allocated_amount) {
                this.allocated_amount = allocated_amount;
            }

            public double getConcession_amount() {
                return concession_amount;
            }

            public void setConcession_amount(double concession_amount) {
                this.concession_amount = concession_amount;
            }

            public double getReceivable_amount() {
                return receivable_amount;
            }

            public void setReceivable_amount(double receivable_amount) {
                this.receivable_amount = receivable_amount;
            }

            public double getCollected_amount() {
                return collected_amount;
            }

            public void setCollected_amount(double collected_amount) {
                this.collected_amount = collected_amount;
            }

            public double getFine_amt() {
                return fine_amt;
            }

            public void setFine_amt(double fine_amt) {
                this.fine_amt = fine_amt;
            }
        }
    }

    /**
     * One refund line: the refund text and its numeric amount. It is declared at the top level of
     * the response class, and ParametersBean.refund refers to it.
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
