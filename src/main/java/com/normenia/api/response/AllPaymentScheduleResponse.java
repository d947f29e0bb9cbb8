/*
 * Maps a message, a success flag and a list of payment schedules, each an id with its title.
 */
package com.normenia.api.response;

import java.util.List;

public class AllPaymentScheduleResponse {

    private String message;
    private List<ParametersBean> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Unlike the other beans here, entries have setters, so code can build or change a schedule
     * after parsing; the setters accept null without checks.
     */
    public static class ParametersBean {

        /**
         * The id is a String, so compare ids with equals rather than ==.
         */
        private String fees_payment_schedule_master_id;
        private String payment_schedule_title;

        public String getFees_payment_schedule_master_id() {
            return fees_payment_schedule_master_id;
        }

        public String getPayment_schedule_title() {
            return payment_schedule_title;
        }

        public void setFees_payment_schedule_master_id(String fees_payment_schedule_master_id) {
            this.fees_payment_schedule_master_id = fees_payment_schedule_master_id;
        }

        public void setPayment_schedule_title(String payment_schedule_title) {
            this.payment_schedule_title = payment_schedule_title;
        }
    }
}
