/*
 * Read-only holder for a success flag and a list of assignment results with check state, marks,
 * maximum, remarks, display setting and schedule date, all as text; there is no message field.
 */
package com.normenia.api.response;

import java.util.List;

public class GetAssignmentDetailsResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String checked;
        /**
         * is_marks is a String flag, so a caller deciding whether mark and max_marks apply
         * compares its text, and both marks need parsing before any arithmetic.
         */
        private String is_marks;
        private String mark;
        private String max_marks;
        private String remarks;
        private String result_display;
        private String schedule_date;

        public String getChecked() {
            return checked;
        }

        public String getIs_marks() {
            return is_marks;
        }

        public String getMark() {
            return mark;
        }

        public String getMax_marks() {
            return max_marks;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getResult_display() {
            return result_display;
        }

        public String getSchedule_date() {
            return schedule_date;
        }
    }
}
