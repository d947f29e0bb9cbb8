/*
 * Holds a reply with a message, a status flag and a list of entries, each carrying a title, a
 * description, an image URL and an added_at timestamp as text.
 */
package com.normenia.api.response;

import java.util.List;

public class IStudyYoutubeResponse {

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
         * Kept as raw text, so sorting or formatting by this date means parsing it first.
         */
        private String added_at;
        private String description;
        private String image_url;
        private String title;

        public String getAdded_at() {
            return added_at;
        }

        public String getDescription() {
            return description;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getTitle() {
            return title;
        }
    }
}
