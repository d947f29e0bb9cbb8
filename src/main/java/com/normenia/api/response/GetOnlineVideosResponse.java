/*
 * Holds a message, a success flag and a list of entries, each with forty String fields covering
 * content, scheduling, counts, staff roles and meeting details. Setters for is_like and like_count
 * make those the only fields a caller can change after filling; everything else is read through
 * getters.
 */
package com.normenia.api.response;

import java.util.List;

public class GetOnlineVideosResponse {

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
         * Every count here, answer_count, assingment_count, like_count, question_count,
         * test_question_count, views_count and zoom_attendees_count, is text:
         * Integer.parseInt("42") gives 42, and null or an empty string throws
         * NumberFormatException.
         */
        private String answer_count;
        private String assingment_count;
        private String chapter;
        /**
         * Dates and times are spread across created_date, start_date, start_time, end_time,
         * expiry_date and interaction_date as raw Strings, so joining a start date to a start time
         * is left to the caller.
         */
        private String created_date;
        private String duration;
        private String end_time;
        private String expiry_date;
        private String image_url;
        private String instruction;
        private String interaction_date;
        /**
         * is_like and like_count are independent fields, and changing one through its setter never
         * updates the other. A caller recording a like therefore sets both, for example changing
         * is_like and moving like_count from "4" to "5".
         */
        private String is_like;
        /**
         * The is_ fields are String flags compared as text, and calling equals on a null flag
         * throws NullPointerException.
         */
        private String is_live_interaction;
        private String is_observer;
        private String is_show;
        private String is_substitute;
        private String is_video;
        private String like_count;
        private String max_marks;
        /**
         * meeting_url and video_url are separate links, both kept as received with no checking
         * here.
         */
        private String meeting_url;
        /**
         * The observer, posting and substitute staff each have their own name and image path pair,
         * and any pair may be null.
         */
        private String observer_image_path;
        private String observer_staff_name;
        private String part;
        private String posted_image_path;
        private String posted_staff_name;
        private String posted_type;
        private String question_count;
        private String section;
        private String standard;
        private String start_date;
        private String start_time;
        private String status;
        private String subject;
        private String substitute_image_path;
        private String substitute_staff_name;
        private String test_question_count;
        private String topic;
        private String video_id;
        private String video_url;
        private String views_count;
        private String zoom_attendees_count;

        public String getAnswer_count() {
            return answer_count;
        }

        public String getAssingment_count() {
            return assingment_count;
        }

        public String getChapter() {
            return chapter;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getDuration() {
            return duration;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getExpiry_date() {
            return expiry_date;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getInstruction() {
            return instruction;
        }

        public String getInteraction_date() {
            return interaction_date;
        }

        public String getIs_like() {
            return is_like;
        }

        /**
         * Replaces the stored text on this instance only, so every holder of this entry sees the
         * new value; nothing else is triggered.
         */
        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }

        public String getIs_live_interaction() {
            return is_live_interaction;
        }

        public String getIs_observer() {
            return is_observer;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getIs_substitute() {
            return is_substitute;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getLike_count() {
            return like_count;
        }

        /**
         * Takes the new count as text, so the caller does any increment by parsing, adding and
         * formatting: "4" becomes 4, plus 1, then "5".
         */
        public void setLike_count(String like_count) {
            this.like_count = like_count;
        }

        public String getMax_marks() {
            return max_marks;
        }

        public String getMeeting_url() {
            return meeting_url;
        }

        public String getObserver_image_path() {
            return observer_image_path;
        }

        public String getObserver_staff_name() {
            return observer_staff_name;
        }

        public String getPart() {
            return part;
        }

        public String getPosted_image_path() {
            return posted_image_path;
        }

        public String getPosted_staff_name() {
            return posted_staff_name;
        }

        public String getPosted_type() {
            return posted_type;
        }

        public String getQuestion_count() {
            return question_count;
        }

        public String getSection() {
            return section;
        }

        public String getStandard() {
            return standard;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getSubject() {
            return subject;
        }

        public String getSubstitute_image_path() {
            return substitute_image_path;
        }

        public String getSubstitute_staff_name() {
            return substitute_staff_name;
        }

        public String getTest_question_count() {
            return test_question_count;
        }

        public String getTopic() {
            return topic;
        }

        public String getVideo_id() {
            return video_id;
        }

        public String getVideo_url() {
            return video_url;
        }

        public String getViews_count() {
            return views_count;
        }

        public String getZoom_attendees_count() {
            return zoom_attendees_count;
        }
    }
}
