/*
 * Maps a timetable reply: a success flag, a message and a list of Parameter days, each naming a
 * day and holding its Period list. Gson binds the Period fields from snake_case keys through
 * @SerializedName. Times stay as strings, so ordering or comparing them is left to callers.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentTimeTableResponse {

    /**
     * Boolean, so getSuccess can return null and needs a check before unboxing.
     */
    private Boolean success;
    private String message;
    private List<Parameter> parameters = null;

    public Boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Period {

        /**
         * start_time and end_time are raw strings; nothing here parses them or checks that the
         * start comes before the end.
         */
        @SerializedName("end_time")
        private String endTime;
        /**
         * Boxed, so it stays null when the key is absent.
         */
        @SerializedName("period_id")
        private Integer periodId;
        @SerializedName("period_name")
        private String periodName;
        @SerializedName("staff_name")
        private String staffName;
        @SerializedName("start_time")
        private String startTime;
        @SerializedName("subject_name")
        private String subjectName;

        public Integer getPeriodId() {
            return periodId;
        }

        public String getPeriodName() {
            return periodName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }
    }

    /**
     * Parameter is a non-static inner class while Period is static, so building a Parameter by
     * hand needs an enclosing StudentTimeTableResponse instance.
     */
    public class Parameter {

        @SerializedName("day_name")
        private String dayName;
        /**
         * Has no annotation, so Gson binds it from a key spelled periods, and it stays null when
         * that key is absent.
         */
        private List<Period> periods = null;

        public String getDayName() {
            return dayName;
        }

        public List<Period> getPeriods() {
            return periods;
        }

    }

}
