/*
 * Read-only holder for a message, a success flag and a list of class tasks. Each task carries
 * dates, marks, text, status flags and two option lists typed by the sibling classes
 * options_params and options_name_params. The option classes are nested in the outer class, not in
 * ParametersBean, so they are referenced as GetClassTaskResponse.options_params. Only
 * options_params has a setter, for selected, which makes that the one value a caller can change
 * after filling.
 */
package com.normenia.api.response;

import java.util.List;

public class GetClassTaskResponse {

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
         * assignment_id is an int here but a String in options_params, so matching an option to
         * its task needs Integer.parseInt or String.valueOf; a missing int id reads as 0.
         */
        private int assignment_id;
        private String checked;
        /**
         * correct_answer and submitted_mcq are both Strings, so comparing them uses equals, and
         * calling it on a null value throws NullPointerException.
         */
        private String correct_answer;
        private String created_date;
        private String description;
        private String due_date;
        private String duration;
        private String first_name;
        private String image_path;
        private String instruction;
        private String is_attachment_available;
        private String is_published;
        private String is_submitted;
        /**
         * marks, max_marks and obtained_mark are text: Float.parseFloat("8") and
         * Float.parseFloat("10") give 8.0 and 10.0, while an empty string throws
         * NumberFormatException.
         */
        private String marks;
        private String max_marks;
        private String obtained_mark;
        /**
         * Either list may be null when its key is absent, so it is checked before iterating.
         */
        private List<options_params> options;
        private List<options_name_params> optionsName;
        private String publish_date;
        private String question;
        private String remarks;
        private String status;
        private String submitted_mcq;
        private String test_type;
        private String title;
        private String type;
        private String video_id;

        public int getAssignment_id() {
            return assignment_id;
        }

        public String getChecked() {
            return checked;
        }

        public String getCorrect_answer() {
            return correct_answer;
        }

        public String getCreated_date() {
            return created_date;
        }

        public String getDescription() {
            return description;
        }

        public String getDue_date() {
            return due_date;
        }

        public String getDuration() {
            return duration;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getInstruction() {
            return instruction;
        }

        public String getIs_attachment_available() {
            return is_attachment_available;
        }

        public String getIs_published() {
            return is_published;
        }

        public String getIs_submitted() {
            return is_submitted;
        }

        public String getMarks() {
            return marks;
        }

        public String getMax_marks() {
            return max_marks;
        }

        public String getObtained_mark() {
            return obtained_mark;
        }

        public List<options_params> getOptions() {
            return options;
        }

        public List<options_name_params> getOptionsName() {
            return optionsName;
        }

        public String getPublish_date() {
            return publish_date;
        }

        public String getQuestion() {
            return question;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getStatus() {
            return status;
        }

        public String getSubmitted_mcq() {
            return submitted_mcq;
        }

        public String getTest_type() {
            return test_type;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getVideo_id() {
            return video_id;
        }
    }

    public static class options_name_params {

        /**
         * answered_count is a String, so totals across options need each value parsed.
         */
        private String answered_count;
        private String mcq_id;
        private String option;

        public String getAnswered_count() {
            return answered_count;
        }

        public String getMcq_id() {
            return mcq_id;
        }

        public String getOption() {
            return option;
        }
    }

    /**
     * Unlike options_name_params, this type keeps the owning assignment_id with each option.
     */
    public static class options_params {

        private String assignment_id;
        private String mcq_id;
        private String option;
        /**
         * Defaults to false, so an option starts unselected unless the filled data sets it.
         * setSelected changes it on this instance, so every holder of the same option object sees
         * the change.
         */
        private boolean selected;

        public String getAssignment_id() {
            return assignment_id;
        }

        public String getMcq_id() {
            return mcq_id;
        }

        public String getOption() {
            return option;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
