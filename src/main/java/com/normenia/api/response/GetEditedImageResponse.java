/*
 * Models a reply that lists attachments: a success flag and a message wrap a list of
 * ParametersBean rows. Each row ties an attachment URL and file name to attachment, assignment and
 * answer ids. The beans hold data only; a JSON mapper fills them and callers read through the
 * getters.
 */
package com.normenia.api.response;

import java.util.List;

public class GetEditedImageResponse {

    private boolean success;
    private String message;
    /**
     * A list rather than a single object; it is null until set and may be empty.
     */
    private List<ParametersBean> parameters;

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

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParametersBean> parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {

        /**
         * The numeric ids read 0 when never set, so a 0 cannot be told apart from a missing id.
         */
        private int attach_id;
        private int assignment_id;
        private int ans_id;
        private String attachment_url;
        private String file_name;
        /**
         * Spelled reviewd_id and held as a String, unlike the other ids; a mapper that binds by
         * field name only matches a key spelled exactly this way.
         */
        private String reviewd_id;

        public int getAttach_id() {
            return attach_id;
        }

        public void setAttach_id(int attach_id) {
            this.attach_id = attach_id;
        }

        public int getAssignment_id() {
            return assignment_id;
        }

        public void setAssignment_id(int assignment_id) {
            this.assignment_id = assignment_id;
        }

        public int getAns_id() {
            return ans_id;
        }

        public void setAns_id(int ans_id) {
            this.ans_id = ans_id;
        }

        public String getAttachment_url() {
            return attachment_url;
        }

        public void setAttachment_url(String attachment_url) {
            this.attachment_url = attachment_url;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getReviewd_id() {
            return reviewd_id;
        }

        public void setReviewd_id(String reviewd_id) {
            this.reviewd_id = reviewd_id;
        }
    }
}
