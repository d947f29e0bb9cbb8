/*
 * Read-only holder for a message, a success flag and a list of tests, each described by
 * twenty-nine fields covering scheduling, marking, class targeting and state. Every field is a
 * String, including dates, counts, durations and flags, so callers parse or compare the text
 * themselves. Absent keys leave fields null, and nothing here checks that the start, end and
 * expiry dates are in order.
 */
package com.normenia.api.response;

import java.util.List;

public class GetAllTestResponse {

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

    public static class ParametersBean {

        /**
         * attendees and attendees_count are both text and kept separately, and nothing here ties
         * the count to the other field.
         */
        private String attendees;
        private String attendees_count;
        /**
         * Date fields are raw Strings that are not parsed here, so comparing them as text orders
         * them correctly only when the text sorts the same way the dates do.
         */
        private String date;
        private String duration;
        private String end_date;
        private String exam_type;
        private String expiry_date;
        private String instruction;
        /**
         * Flags such as is_completed, is_shuffle and is_submited are Strings tested with equals
         * against the expected text, and calling equals on a null flag throws.
         */
        private String is_completed;
        private String is_shuffle;
        private String is_submited;
        private String max_mark;
        private String publish_date;
        /**
         * Counts and marks are text: Integer.parseInt("20") gives 20, while an empty value throws
         * NumberFormatException.
         */
        private String question_count;
        private String result_display;
        private String result_type;
        private String section;
        /**
         * section_id and standard_id are text ids that sit beside their display names, section and
         * standard.
         */
        private String section_id;
        private String standard;
        private String standard_id;
        private String start_date;
        /**
         * Also a String, so any countdown built from it starts by parsing out the number.
         */
        private String start_duration_left;
        private String status;
        private String subject;
        private String test_id;
        private String test_name;
        private String test_report_download;
        private String time;
        private String user_type;

        public String getAttendees() {
            return attendees;
        }

        public String getAttendees_count() {
            return attendees_count;
        }

        public String getDate() {
            return date;
        }

        public String getDuration() {
            return duration;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getExam_type() {
            return exam_type;
        }

        public String getExpiry_date() {
            return expiry_date;
        }

        public String getInstruction() {
            return instruction;
        }

        public String getIs_completed() {
            return is_completed;
        }

        public String getIs_shuffle() {
            return is_shuffle;
        }

        public String getIs_submited() {
            return is_submited;
        }

        public String getMax_mark() {
            return max_mark;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public String getQuestion_count() {
            return question_count;
        }

        public String getResult_display() {
            return result_display;
        }

        public String getResult_type() {
            return result_type;
        }

        public String getSection() {
            return section;
        }

        public String getSection_id() {
            return section_id;
        }

        public String getStandard() {
            return standard;
        }

        public String getStandard_id() {
            return standard_id;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getStart_duration_left() {
            return start_duration_left;
        }

        public String getStatus() {
            return status;
        }

        public String getSubject() {
            return subject;
        }

        public String getTest_id() {
            return test_id;
        }

        public String getTest_name() {
            return test_name;
        }

        public String getTest_report_download() {
            return test_report_download;
        }

        public String getTime() {
            return time;
        }

        public String getUser_type() {
            return user_type;
        }
    }
}
