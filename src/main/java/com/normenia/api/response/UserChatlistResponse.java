/*
 * Holds a chat-list reply: a success flag, a message and a list of ParametersBean rows, one per
 * entry. Each row describes a message with its sender and receiver ids, names, images, text, sent
 * time, state flags and optional attachment details. Every row field is a String with a plain
 * getter and setter, so nothing is parsed, validated or converted. Callers do any conversion of
 * dates, flags or ids themselves.
 */
package com.normenia.api.response;

import java.util.List;

public class UserChatlistResponse {

    private boolean success;
    private String message;
    /**
     * Null until setParameters runs. getParameters hands back this same list, not a copy.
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

    /**
     * Fields come as from_ and to_ pairs. The name field has no from_ prefix while to_name pairs
     * with to_image_url, and nothing in this class ties name to either side.
     */
    public static class ParametersBean {

        private String name;
        private String from_image_url;
        private String to_login_id;
        private String key;
        private String chat_id;
        private String from_login_id;
        private String message;
        /**
         * Kept as raw text with no date format imposed. Sorting these values as Strings only
         * orders them correctly if the text itself sorts chronologically.
         */
        private String message_sent_date;
        /**
         * These flags are held as Strings, so tests must compare text with equals rather than ==,
         * and each reads null until set.
         */
        private String is_seen;
        private String type;
        private String is_group;
        private String is_delete;
        private String to_image_url;
        /**
         * extension, file_name and attachment_url are independent Strings. Nothing here keeps them
         * consistent or requires them to be set together with type.
         */
        private String extension;
        private String file_name;
        private String attachment_url;
        private String to_name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFrom_image_url() {
            return from_image_url;
        }

        public void setFrom_image_url(String from_image_url) {
            this.from_image_url = from_image_url;
        }

        public String getTo_name() {
            return to_name;
        }

        /**
         * Written on one line, but it behaves like the other setters and stores the reference as
         * given.
         */
        public void setTo_name(String to_name) { this.to_name = to_name; }

        public String getTo_image_url() {
            return to_image_url;
        }

        public void setTo_image_url(String to_image_url) {
            this.to_image_url = to_image_url;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getMessage_sent_date() {
            return message_sent_date;
        }

        public void setMessage_sent_date(String message_sent_date) {
            this.message_sent_date = message_sent_date;
        }

        public String getFrom_login_id() {
            return from_login_id;
        }

        public void setFrom_login_id(String from_login_id) {
            this.from_login_id = from_login_id;
        }

        public String getTo_login_id() {
            return to_login_id;
        }

        public void setTo_login_id(String to_login_id) {
            this.to_login_id = to_login_id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getChat_id() {
            return chat_id;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public String getAttachment_url() {
            return attachment_url;
        }

        public void setAttachment_url(String attachment_url) {
            this.attachment_url = attachment_url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getExtension() {
            return extension;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public String getIs_seen() {
            return is_seen;
        }

        public void setIs_seen(String is_seen) {
            this.is_seen = is_seen;
        }

        public String getIs_group() {
            return is_group;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(String is_delete) {
            this.is_delete = is_delete;
        }
    }
}
