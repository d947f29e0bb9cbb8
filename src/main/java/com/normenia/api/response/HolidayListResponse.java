/*
 * Holds a holiday reply grouped by month: a top-level count, message and status flag, then a list
 * of month entries, each with an image, a month label and its own list of holidays. Each holiday
 * carries a date, an end date and a title. Only end_date needs Gson's SerializedName, because the
 * other keys already match their field names.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HolidayListResponse {

    /**
     * The count arrives as a string, so any arithmetic needs parsing first, and nothing here
     * checks it against the list size.
     */
    private String count;
    private String message;
    private List<ParametersEntity> parameters;
    private boolean success;

    public String getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersEntity {

        private List<HolidaysEntity> holidays;
        private String image;
        private String month;

        public List<HolidaysEntity> getHolidays() {
            return holidays;
        }

        public String getImage() {
            return image;
        }

        public String getMonth() {
            return month;
        }

        public static class HolidaysEntity {

            private String date;
            @SerializedName("end_date")
            private String endDate;
            private String title;

            public String getDate() {
                return date;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
