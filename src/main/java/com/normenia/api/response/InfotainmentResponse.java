/*
 * Holds a reply with a message, a status flag and a list of article entries, each with a title, a
 * description, an image, an attachment URL, a category name and image, and an update date. Only
 * the entry class is Serializable, so a single entry can be serialized on its own, while the outer
 * reply cannot.
 */
package com.normenia.api.response;

import java.io.Serializable;
import java.util.List;

public class InfotainmentResponse {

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
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding or
     * renaming a field changes it and stops earlier serialized entries from reading back.
     */
    public static class ParametersBean implements Serializable {

        private String article_description;
        private String article_image;
        private String article_tittle;
        private String attachment_url;
        private String category_image;
        private String category_name;
        private String updated_date;

        public String getArticle_description() {
            return article_description;
        }

        public String getArticle_image() {
            return article_image;
        }

        public String getArticle_tittle() {
            return article_tittle;
        }

        public String getAttachment_url() {
            return attachment_url;
        }

        public String getCategory_image() {
            return category_image;
        }

        public String getCategory_name() {
            return category_name;
        }

        public String getUpdated_date() {
            return updated_date;
        }
    }
}
