/*
 * Models the reply to a sent-messages request: a success flag, a status message, and a list of
 * entries, each with its text, category name, date, image and attachment paths and its receivers.
 * Only getters are defined, so no method in these classes changes a value once the fields are
 * filled.
 */
package com.normenia.management.managment_new;

import java.io.Serializable;
import java.util.List;

/**
 * Messages sent by the logged-in user (getSentMessage); each message is passed to its detail page
 * as a Serializable.
 */
public class InboxSentData {
    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * Implements Serializable along with its nested receiver class, so a whole entry, receivers
     * included, can be put into an Intent extra or Bundle.
     */
    public static class ParametersBean implements Serializable {
        private String message;
        private String message_category_name;
        private String date;
        private String category_image;
        private String image_path;
        private String attachment_url;
        /**
         * One entry can have several receivers, each with its own name, image path, standard and
         * section.
         */
        private List<User_detailsBean> user_details;

        public String getMessage() {
            return message;
        }

        public String getMessage_category_name() {
            return message_category_name;
        }

        public String getDate() {
            return date;
        }

        public String getCategory_image() {
            return category_image;
        }

        public String getImage_path() {
            return image_path;
        }

        public String getAttachment_url() {
            return attachment_url;
        }

        public List<User_detailsBean> getUser_details() {
            return user_details;
        }

        /**
         * A receiver of the message.
         */
        public static class User_detailsBean implements Serializable {
            private String name;
            private String imagePath;
            private String standard;
            private String section;

            public String getName() {
                return name;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getStandard() {
                return standard;
            }

            public String getSection() {
                return section;
            }
        }
    }
}
