/*
 * Holds a list of attachment records, each a group of string properties reached through plain
 * getters and setters. Nothing here checks, converts or decodes a value, so every field is null
 * until its setter runs.
 */
package com.normenia.SubjectiveTestScreens;

import java.util.List;

public class AttachmentClass {

    /**
     * Null until setAttachment is called; the getter hands back this same list object, so changes
     * made through it show up here.
     */
    private List<AttachmentBean> attachment;

    public List<AttachmentBean> getAttachment() {
        return attachment;
    }

    public void setAttachment(List<AttachmentBean> attachment) {
        this.attachment = attachment;
    }

    /**
     * Static, so records can be created without an AttachmentClass instance.
     */
    public static class AttachmentBean {

        /**
         * Kept exactly as set; no encoding or decoding happens in this class.
         */
        private String attachment_url_base_64;
        private String extension_type;
        private String attachment_name;
        private String assignment_id;
        private String video_id;
        private String attachment_preview;

        public String getAttachment_url_base_64() {
            return attachment_url_base_64;
        }

        public void setAttachment_url_base_64(String attachment_url_base_64) {
            this.attachment_url_base_64 = attachment_url_base_64;
        }

        public String getExtension_type() {
            return extension_type;
        }

        public void setExtension_type(String extension_type) {
            this.extension_type = extension_type;
        }

        public String getAttachment_name() {
            return attachment_name;
        }

        public void setAttachment_name(String attachment_name) {
            this.attachment_name = attachment_name;
        }

        public String getAssignment_id() {
            return assignment_id;
        }

        public void setAssignment_id(String assignment_id) {
            this.assignment_id = assignment_id;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getAttachment_preview() {
            return attachment_preview;
        }

        public void setAttachment_preview(String attachment_preview) {
            this.attachment_preview = attachment_preview;
        }
    }
}
