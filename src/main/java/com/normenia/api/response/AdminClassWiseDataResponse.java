/*
 * Wraps a class-wise admission reply with a success flag, a message and a list of per-class rows
 * of string counts. The outer class has only getters, so outside code can fill its fields only
 * through reflection; otherwise they stay false and null. The row type has both getters and
 * setters.
 */
package com.normenia.api.response;

import java.util.List;

public class AdminClassWiseDataResponse {

    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * Has seven of the nine row fields of AdissionClasswiseDataResponset.ParametersBean, lacking
     * approve and extra_less, and is a separate type, so neither can be assigned to the other.
     */
    public static class ParametersBean {

        /**
         * All counts are Strings; parse them before arithmetic, and expect NumberFormatException
         * on non-numeric text.
         */
        private String admission_class;
        private String total_seats;
        private String occupaid;
        private String free;
        private String new_application;
        private String new_admission;
        private String final_count;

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
    }
}
