/*
 * Read-only holder for a success flag and a list of chat header entries with a group name and
 * image, a partner name and image, and an is_group marker; there is no message field.
 */
package com.normenia.api.response;

import java.util.List;

public class GetChatDetailsResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String group_image;
        private String group_name;
        /**
         * is_group is text, so choosing between the group fields and the partner fields is done by
         * string comparison.
         */
        private String is_group;
        private String to_image_url;
        private String to_name;

        public String getGroup_image() {
            return group_image;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getIs_group() {
            return is_group;
        }

        public String getTo_image_url() {
            return to_image_url;
        }

        public String getTo_name() {
            return to_name;
        }
    }
}
