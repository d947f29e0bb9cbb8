/*
 * Top-level dashboard response: a success flag, a message and a list of Parameter entries. Each
 * Parameter is a flat, read-only set of dashboard values exposed through getters. Nothing in this
 * code sets or checks those fields. Unless a deserializer fills a field, a String stays null,
 * is_college stays 0, and success stays false. Almost all counts, flags and colours arrive as
 * strings, so every caller parses them itself.
 */
package com.normenia.data;

import java.util.List;

public class GetDashboardResponse {

    private String message;
    private List<Parameter> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    /**
     * Stays null when no parameters were filled, so callers must check before iterating.
     */
    public List<Parameter> getParameters() {
        return parameters;
    }

    public boolean getSuccess() {
        return success;
    }

    /**
     * Holds school totals, class and section details, a roll number, social links and theme
     * colours together in one object; callers read only the fields they need.
     */
    public static class Parameter {

        private String academicDescription;
        private String action_bar_color;
        private String amount;
        private String email_id;
        private String eventDate;
        private String facebookUrl;
        private String holidayDate;
        private String homeworks_punched;
        private String image_path;
        private String incharge_class;
        private String insta_url;
        /**
         * The only int field. Every other flag, such as is_qr_code_activated, is a string and must
         * be compared as text.
         */
        private int is_college;
        private String is_qr_code_activated;
        private String is_smart_class_activated;
        private String nextEvent;
        private String nextHoliday;
        /**
         * Counts such as no_of_sections and the total_ fields are strings; "25" must be parsed
         * before any arithmetic, and a null or blank value fails that parse.
         */
        private String no_of_sections;
        private String punched_class_test_count;
        private String roll_number;
        private String sec_name;
        private String section_id;
        private String smartClassUserId;
        private String standard_id;
        /**
         * Colours arrive as text; parsing one into a colour int fails on a malformed or null
         * value.
         */
        private String status_bar_color;
        private String std_name;
        private String time_table_name;
        private String total_bus_in_school;
        private String total_inbox_messages_sent;
        private String total_staffs_in_school;
        private String total_students_in_school;
        private String total_students_present;
        private String twitter_url;

        public String getAcademicDescription() {
            return academicDescription;
        }

        public String getAction_bar_color() {
            return action_bar_color;
        }

        public String getAmount() {
            return amount;
        }

        public String getEmail_id() {
            return email_id;
        }

        public String getEventDate() {
            return eventDate;
        }

        public String getFacebookUrl() {
            return facebookUrl;
        }

        public String getHolidayDate() {
            return holidayDate;
        }

        public String getHomeworks_punched() {
            return homeworks_punched;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getIncharge_class() {
            return incharge_class;
        }

        public String getInsta_url() {
            return insta_url;
        }

        /**
         * Reads 0 when the value was never set, the same as an explicit 0.
         */
        public int getIs_college() {
            return is_college;
        }

        public String getIs_qr_code_activated() {
            return is_qr_code_activated;
        }

        public String getIs_smart_class_activated() {
            return is_smart_class_activated;
        }

        public String getNextEvent() {
            return nextEvent;
        }

        public String getNextHoliday() {
            return nextHoliday;
        }

        public String getNo_of_sections() {
            return no_of_sections;
        }

        public String getPunched_class_test_count() {
            return punched_class_test_count;
        }

        public String getRoll_number() {
            return roll_number;
        }

        public String getSec_name() {
            return sec_name;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getSmartClassUserId() {
            return smartClassUserId;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public String getStatus_bar_color() {
            return status_bar_color;
        }

        public String getStd_name() {
            return std_name;
        }

        public String getTime_table_name() {
            return time_table_name;
        }

        public String getTotal_bus_in_school() {
            return total_bus_in_school;
        }

        public String getTotal_inbox_messages_sent() {
            return total_inbox_messages_sent;
        }

        public String getTotal_staffs_in_school() {
            return total_staffs_in_school;
        }

        public String getTotal_students_in_school() {
            return total_students_in_school;
        }

        public String getTotal_students_present() {
            return total_students_present;
        }

        public String getTwitter_url() {
            return twitter_url;
        }
    }
}
