/*
 * Models the reply for one posted video or test item: a message, a success flag and a single bean
 * holding its details. Every detail is kept as a String, including counts, flags, marks and ids,
 * so callers parse them wherever they need numbers or booleans. Only is_like has a setter, so a
 * caller can change the like state on an object it already holds.
 */
package com.normenia.api.response;

public class OnlineSingleVideoResponse {

    private String message;
    private ParametersBean parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * The fields carry no SerializedName, so under Gson's default naming each JSON key must equal
     * the field name exactly; an absent key leaves its field null.
     */
    public static class ParametersBean {

        /**
         * Counts arrive as text; a JSON number such as 3 is stored as "3" by Gson's string
         * reading, and an absent count is null rather than zero.
         */
        private String answer_count;
        private String assingment_count;
        private String chapter;
        private String created_date;
        private String current_date;
        private String duration;
        private String end_time;
        private String expiry_date;
        private String image_url;
        private String instruction;
        private String interaction_date;
        /**
         * Flag fields such as is_like, is_live_interaction and is_video are strings too, so
         * testing them means matching the exact text the server sends.
         */
        private String is_like;
        private String is_live_interaction;
        private String is_video;
        private String like_count;
        private String max_marks;
        private String meeting_url;
        private String part;
        private String posted_image_path;
        private String posted_staff_name;
        private String question_count;
        /**
         * Class placement comes both as names and as ids, pairing section with section_id and
         * standard with standard_id.
         */
        private String section;
        private String section_id;
        private String standard;
        private String standard_id;
        /**
         * Dates and times are separate unparsed strings; joining start_date with start_time, or
         * checking expiry_date against current_date, is left to callers.
         */
        private String start_date;
        private String start_time;
        private String subject;
        private String test_question_count;
        private String title;
        private String topic;
        private String video_id;
        private String video_url;
        private String views_count;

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

        public String getCurrent_date() {
            return current_date;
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

        public String getIs_live_interaction() {
            return is_live_interaction;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getLike_count() {
            return like_count;
        }

        public String getMax_marks() {
            return max_marks;
        }

        public String getMeeting_url() {
            return meeting_url;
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

        public String getQuestion_count() {
            return question_count;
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

        public String getStart_time() {
            return start_time;
        }

        public String getSubject() {
            return subject;
        }

        public String getTest_question_count() {
            return test_question_count;
        }

        public String getTitle() {
            return title;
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

        /**
         * The bean's only mutator, so a caller can store a new like state on a bean it already
         * holds.
         */
        public void setIs_like(String is_like) {
            this.is_like = is_like;
        }
    }
}
