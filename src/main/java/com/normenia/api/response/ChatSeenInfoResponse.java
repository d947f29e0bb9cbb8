/*
 * Read-only holder for a message, a success flag and a list of people, each with a name, image
 * url, type, standard and section, all as text.
 */
package com.normenia.api.response;

import java.util.List;

public class ChatSeenInfoResponse {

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

        private String image_url;
        private String name;
        private String section;
        private String standard;
        /**
         * A free String, so any check on it is a text comparison, and calling equals on a null
         * value throws NullPointerException.
         */
        private String type;

        public String getImage_url() {
            return image_url;
        }

        public String getName() {
            return name;
        }

        public String getSection() {
            return section;
        }

        public String getStandard() {
            return standard;
        }

        public String getType() {
            return type;
        }
    }
}
