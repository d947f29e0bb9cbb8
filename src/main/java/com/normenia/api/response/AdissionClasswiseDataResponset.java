/*
 * Wraps a class-wise admission reply: a success flag, a message, and a list of per-class rows
 * whose counts are all kept as strings. Each field has a plain getter and setter, with no checks
 * or conversions.
 */
package com.normenia.api.response;

import java.util.List;

public class AdissionClasswiseDataResponset {

    private boolean success;
    private String message;
    /**
     * Null until set; an empty list and a null list are different states, so callers must tell
     * them apart before iterating.
     */
    private List<ParametersBean> parameters;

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

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParametersBean> parameters) {
        this.parameters = parameters;
    }

    /**
     * Shares its simple name with the ParametersBean nested in other response classes, so code
     * using more than one must qualify it by the outer class.
     */
    public static class ParametersBean {

        /**
         * Seat and admission counts are Strings, not numbers; any arithmetic on them needs parsing
         * first, and a non-numeric value makes Integer.parseInt throw NumberFormatException.
         */
        private String admission_class;
        private String total_seats;
        private String occupaid;
        private String free;
        private String new_application;
        /**
         * approve and extra_less appear here but not in the row type of
         * AdminClassWiseDataResponse.
         */
        private String approve;
        private String new_admission;
        private String final_count;
        private String extra_less;

        public String getAdmission_class() {
            return admission_class;
        }

        public void setAdmission_class(String admission_class) {
            this.admission_class = admission_class;
        }

        public String getTotal_seats() {
            return total_seats;
        }

        public void setTotal_seats(String total_seats) {
            this.total_seats = total_seats;
        }

        public String getOccupaid() {
            return occupaid;
        }

        public void setOccupaid(String occupaid) {
            this.occupaid = occupaid;
        }

        public String getFree() {
            return free;
        }

        public void setFree(String free) {
            this.free = free;
        }

        public String getNew_application() {
            return new_application;
        }

        public void setNew_application(String new_application) {
            this.new_application = new_application;
        }

        public String getApprove() {
            return approve;
        }

        public void setApprove(String approve) {
            this.approve = approve;
        }

        public String getNew_admission() {
            return new_admission;
        }

        public void setNew_admission(String new_admission) {
            this.new_admission = new_admission;
        }

        public String getFinal_count() {
            return final_count;
        }

        public void setFinal_count(String final_count) {
            this.final_count = final_count;
        }

        public String getExtra_less() {
            return extra_less;
        }

        public void setExtra_less(String extra_less) {
            this.extra_less = extra_less;
        }


    }
}
