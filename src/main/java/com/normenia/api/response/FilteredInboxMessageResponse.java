/*
 * Read-only holder for a message, a success flag and a list of inbox entries, each with message
 * text, a category name and image, an attachment url and a sent time.
 */
package com.normenia.api.response;

import java.io.Serializable;
import java.util.List;

public class FilteredInboxMessageResponse {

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

    /**
     * Only this entry type is Serializable, so single entries can go through Java serialization
     * but the outer holder cannot. With no serialVersionUID declared, changing these fields
     * changes the derived id. Its message field is separate from the outer one.
     */
    public static class ParametersBean implements Serializable {

        private String attachment_url;
        private String category_image;
        private String message;
        private String message_category_name;
        private String sent_at;

        public String getAttachment_url() {
            return attachment_url;
        }

        public String getCategory_image() {
            return category_image;
        }

        public String getMessage() {
            return message;
        }

        public String getMessage_category_name() {
            return message_category_name;
        }

        public String getSent_at() {
            return sent_at;
        }
    }
}
