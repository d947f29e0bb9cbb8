/*
 * Models a fees collection reply: a success flag and a message wrap a ParametersBean with
 * school-wide counts, amount totals and a list of per-payment student rows. Counts are int and
 * money values are double, so missing numbers read as 0 or 0.0 rather than null. No totals are
 * computed here. tot_received and tot_fine are stored as delivered and are not checked against the
 * rows in students_list.
 */
package com.normenia.api.response;

import java.util.List;

public class StudentFeesCollectionsResponse {

    /**
     * Primitive, so it reads false when never set.
     */
    private boolean success;
    private String message;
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
     * Static nested, so it can be created without an enclosing response instance.
     */
    public static class ParametersBean {

        /**
         * tot_actv_studs_in_schl and tot_student are independent ints; this class enforces no
         * relation between them.
         */
        private int tot_actv_studs_in_schl;
        private int tot_student;
        /**
         * Money is held as double, so sums of many amounts can pick up binary rounding; for
         * example, 0.1 + 0.2 gives 0.30000000000000004, so format values before display.
         */
        private double tot_received;
        private double tot_fine;
        /**
         * Null until set, so callers must check it before iterating.
         */
        private List<StudentsListBean> students_list;

        public int getTot_actv_studs_in_schl() {
            return tot_actv_studs_in_schl;
        }

        public void setTot_actv_studs_in_schl(int tot_actv_studs_in_schl) {
            this.tot_actv_studs_in_schl = tot_actv_studs_in_schl;
        }

        public int getTot_student() {
            return tot_student;
        }

        public void setTot_student(int tot_student) {
            this.tot_student = tot_student;
        }

        public double getTot_received() {
            return tot_received;
        }

        public void setTot_received(double tot_received) {
            this.tot_received = tot_received;
        }

        public double getTot_fine() {
            return tot_fine;
        }

        public void setTot_fine(double tot_fine) {
            this.tot_fine = tot_fine;
        }

        public List<StudentsListBean> getStudents_list() {
            return students_list;
        }

        public void setStudents_list(List<StudentsListBean> students_list) {
            this.students_list = students_list;
        }

        /**
         * One payment row with ids for the collection, the student and the payment schedule,
         * display strings, and the paid and fine amounts.
         */
        public static class StudentsListBean {

            private int fees_collection_id;
            private int student_id;
            private String first_name;
            private String class_name;
            private int fees_payment_schedule_id;
            /**
             * amount and fine_amt are stored apart and never added here, so a caller that wants
             * both must sum them; for example, 1500.0 and 50.0 give 1550.0.
             */
            private double amount;
            private double fine_amt;
            private String payment_schedule_title;
            /**
             * Kept as a String, so leading zeros or letters in it are preserved as given.
             */
            private String admission_number;

            public int getFees_collection_id() {
                return fees_collection_id;
            }

            /**
             * Setters store values unchecked, negative ids and amounts included.
             */
            public void setFees_collection_id(int fees_collection_id) {
                this.fees_collection_id = fees_collection_id;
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

            public String getClass_name() {
                return class_name;
            }

            public void setClass_name(String class_name) {
                this.class_name = class_name;
            }

            public int getFees_payment_schedule_id() {
                return fees_payment_schedule_id;
            }

            public void setFees_payment_schedule_id(int fees_payment_schedule_id) {
                this.fees_payment_schedule_id = fees_payment_schedule_id;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getFine_amt() {
                return fine_amt;
            }

            public void setFine_amt(double fine_amt) {
                this.fine_amt = fine_amt;
            }

            public String getPayment_schedule_title() {
                return payment_schedule_title;
            }

            public void setPayment_schedule_title(String payment_schedule_title) {
                this.payment_schedule_title = payment_schedule_title;
            }

            public String getAdmission_number() {
                return admission_number;
            }

            public void setAdmission_number(String admission_number) {
                this.admission_number = admission_number;
            }
        }
    }
}
