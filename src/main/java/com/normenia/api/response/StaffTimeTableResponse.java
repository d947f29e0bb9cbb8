/*
 * Models a weekly timetable as a list of days. Each day has a name and a list of periods giving
 * class, subject, period name, and start and end times.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffTimeTableResponse {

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
     * Days and periods keep the JSON array order; nothing here sorts them by time.
     */
    public static class ParametersBean {

        private String day_name;
        private List<PeriodsBean> periods;

        public String getDay_name() {
            return day_name;
        }

        public List<PeriodsBean> getPeriods() {
            return periods;
        }

        public static class PeriodsBean {

            /**
             * The JSON key class is a Java keyword, so it is mapped onto classX; times are raw
             * strings and compare as text unless parsed.
             */
            @SerializedName("class")
            private String classX;
            private String end_time;
            private String period_name;
            private String start_time;
            private String subject_name;

            public String getClassX() {
                return classX;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getPeriod_name() {
                return period_name;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getSubject_name() {
                return subject_name;
            }
        }
    }
}
