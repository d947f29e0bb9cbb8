/*
 * Holds a downloadable-attachments reply: a success flag, a message and a list of ParametersBean
 * rows, one per file. Each row pairs an int assignment_id with String ids, an attachment path, a
 * file name and a download flag, all stored and returned unchanged.
 */
package com.normenia.api.response;

import java.util.List;

public class ViewAttachmentResponse {


    /**
     * success : true
     * message : Downloadable list
     * parameters : [{"attach_id":"","assignment_id":10,"attachment_url":"appdocs/Attachment/Student/2018/12/20/20181220134827_10.jpg","file_name":"10.jpg","ans_id":"","is_download":""}]
     */

    private boolean success;
    private String message;
    /**
     * Null until setParameters runs. The getter returns this same list, so edits made through it
     * change this reply.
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
         * attach_id :
         * assignment_id : 10
         * attachment_url : appdocs/Attachment/Student/2018/12/20/20181220134827_10.jpg
         * file_name : 10.jpg
         * ans_id :
         * is_download :
         */

        private String attach_id;
        /**
         * The only numeric field. It reads 0 when unset, while the String ids read null.
         */
        private int assignment_id;
        /**
         * In the sample this is a path with no scheme or host, so it is not a complete address by
         * itself.
         */
        private String attachment_url;
        private String file_name;
        /**
         * attach_id, ans_id and is_download are empty strings in the sample. An empty string and
         * null are different values, so checks need to cover both.
         */
        private String ans_id;
        private String is_download;

        public String getAttach_id() {
            return attach_id;
        }

        public void setAttach_id(String attach_id) {
            this.attach_id = attach_id;
        }

        public int getAssignment_id() {
            return assignment_id;
        }

        public void setAssignment_id(int assignment_id) {
            this.assignment_id = assignment_id;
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

        public String getAns_id() {
            return ans_id;
        }

        public void setAns_id(String ans_id) {
            this.ans_id = ans_id;
        }

        public String getIs_download() {
            return is_download;
        }

        public void setIs_download(String is_download) {
            this.is_download = is_download;
        }
    }
}
