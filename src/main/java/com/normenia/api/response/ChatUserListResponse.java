/*
 * Read-only holder for a message, a success flag and a list of conversation rows. Each row carries
 * group fields, partner fields, last-message fields, file fields and an unseen count. Every field
 * is a String, flags and counts included, and absent keys leave them null.
 */
package com.normenia.api.response;

import java.util.List;

public class ChatUserListResponse {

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

        private String extension;
        private String file_name;
        private String group_id;
        private String group_image_url;
        private String group_name;
        private String image_url;
        /**
         * is_delete and is_group are Strings rather than booleans, so they are tested by text
         * comparison and cannot be used directly as an if condition.
         */
        private String is_delete;
        private String is_group;
        private String last_message;
        private String last_message_sent_date;
        private String to_login_id;
        private String to_user_name;
        /**
         * A caller needing a number parses this: Integer.parseInt("3") gives 3, while null or an
         * empty string throws NumberFormatException.
         */
        private String unseen_count;

        public String getExtension() {
            return extension;
        }

        public String getFile_name() {
            return file_name;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_image_url() {
            return group_image_url;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getIs_delete() {
            return is_delete;
        }

        public String getIs_group() {
            return is_group;
        }

        public String getLast_message() {
            return last_message;
        }

        public String getLast_message_sent_date() {
            return last_message_sent_date;
        }

        public String getTo_login_id() {
            return to_login_id;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public String getUnseen_count() {
            return unseen_count;
        }
    }
}
