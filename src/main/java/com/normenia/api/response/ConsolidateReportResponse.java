/*
 * Wraps a consolidated activity report: a success flag and message around one ParametersBean
 * describing a class, section and subject over a date range. The body holds counts and percentages
 * for posts, attendance, homework, subjective and MCQ tasks, instructions and study material.
 * Every value in the body is a String with a plain getter and setter, so no parsing, range check
 * or derived figure happens here.
 */
package com.normenia.api.response;

public class ConsolidateReportResponse {

    /**
     * success defaults to false, and message and parameters to null, until their setters run.
     */
    private boolean success;
    private String message;
    private ParametersBean parameters;

    /**
     * Returns only the stored flag; it does not look at parameters, so true does not guarantee a
     * body is present.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored body or null; chain calls such as getParameters().getAttendance() only
     * after a null check.
     */
    public ParametersBean getParameters() {
        return parameters;
    }

    public void setParameters(ParametersBean parameters) {
        this.parameters = parameters;
    }

    /**
     * Holds 23 String fields, each null until set; no constructor is declared, so a body is filled
     * field by field through setters.
     */
    public static class ParametersBean {

        /**
         * image_path and image are stored separately and never combined here.
         */
        private String image_path;
        private String standard_description;
        private String section_description;
        private String subject_name;
        /**
         * Dates are plain Strings with no format enforced; comparing them, or checking that
         * from_date precedes to_date, needs parsing by the caller.
         */
        private String from_date;
        private String to_date;
        /**
         * Counts such as total_post, live_class and recorded_video are Strings; for example "12"
         * must be parsed to 12 before it is added to another count.
         */
        private String total_post;
        private String live_class;
        private String recorded_video;
        private String image;
        private String attendance;
        private String hw_assigned;
        /**
         * Percentages are Strings, so their format (with or without a percent sign, or decimals)
         * is not fixed here; Float.parseFloat on text like "75%" throws NumberFormatException.
         */
        private String hw_replied_percentage;
        private String hw_checked_percentage;
        /**
         * The subjective and mcq groups repeat the homework pattern of a count followed by replied
         * and checked percentages; no rule keeps checked at or below replied.
         */
        private String subjective;
        private String subjective_replied_percentage;
        private String subjective_checked_percentage;
        private String mcq;
        private String mcq_replied_percentage;
        private String mcq_checked_percentage;
        private String instruction;
        private String study_material;
        private String first_name;

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public String getStandard_description() {
            return standard_description;
        }

        public void setStandard_description(String standard_description) {
            this.standard_description = standard_description;
        }

        public String getSection_description() {
            return section_description;
        }

        public void setSection_description(String section_description) {
            this.section_description = section_description;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public String getFrom_date() {
            return from_date;
        }

        public void setFrom_date(String from_date) {
            this.from_date = from_date;
        }

        public String getTo_date() {
            return to_date;
        }

        public void setTo_date(String to_date) {
            this.to_date = to_date;
        }

        public String getTotal_post() {
            return total_post;
        }

        public void setTotal_post(String total_post) {
            this.total_post = total_post;
        }

        public String getLive_class() {
            return live_class;
        }

        public void setLive_class(String live_class) {
            this.live_class = live_class;
        }

        public String getRecorded_video() {
            return recorded_video;
        }

        public void setRecorded_video(String recorded_video) {
            this.recorded_video = recorded_video;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * attendance is a String like the rest; no numeric range is enforced.
         */
        public String getAttendance() {
            return attendance;
        }

        public void setAttendance(String attendance) {
            this.attendance = attendance;
        }

        /**
         * hw_assigned holds the assigned count as text and is set independently of the two
         * homework percentages.
         */
        public String getHw_assigned() {
            return hw_assigned;
        }

        public void setHw_assigned(String hw_assigned) {
            this.hw_assigned = hw_assigned;
        }

        public String getHw_replied_percentage() {
            return hw_replied_percentage;
        }

        public void setHw_replied_percentage(String hw_replied_percentage) {
            this.hw_replied_percentage = hw_replied_percentage;
        }

        public String getHw_checked_percentage() {
            return hw_checked_percentage;
        }

        public void setHw_checked_percentage(String hw_checked_percentage) {
            this.hw_checked_percentage = hw_checked_percentage;
        }

        public String getSubjective() {
            return subjective;
        }

        public void setSubjective(String subjective) {
            this.subjective = subjective;
        }

        public String getSubjective_replied_percentage() {
            return subjective_replied_percentage;
        }

        public void setSubjective_replied_percentage(String subjective_replied_percentage) {
            this.subjective_replied_percentage = subjective_replied_percentage;
        }

        public String getSubjective_checked_percentage() {
            return subjective_checked_percentage;
        }

        public void setSubjective_checked_percentage(String subjective_checked_percentage) {
            this.subjective_checked_percentage = subjective_checked_percentage;
        }

        public String getMcq() {
            return mcq;
        }

        public void setMcq(String mcq) {
            this.mcq = mcq;
        }

        /**
         * Stored text is returned unchanged; an unset value comes back null, so check it before
         * parsing.
         */
        public String getMcq_replied_percentage() {
            return mcq_replied_percentage;
        }

        public void setMcq_replied_percentage(String mcq_replied_percentage) {
            this.mcq_replied_percentage = mcq_replied_percentage;
        }

        public String getMcq_checked_percentage() {
            return mcq_checked_percentage;
        }

        public void setMcq_checked_percentage(String mcq_checked_percentage) {
            this.mcq_checked_percentage = mcq_checked_percentage;
        }

        /**
         * instruction and study_material are returned exactly as stored, with no trimming or
         * validation.
         */
        public String getInstruction() {
            return instruction;
        }

        public void setInstruction(String instruction) {
            this.instruction = instruction;
        }

        public String getStudy_material() {
            return study_material;
        }

        public void setStudy_material(String study_material) {
            this.study_material = study_material;
        }
    }
}
