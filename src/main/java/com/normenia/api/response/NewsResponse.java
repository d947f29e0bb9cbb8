/*
 * Wraps one news item as a bean whose snake_case fields match the JSON keys. The outer class holds
 * no fields of its own, so the nested bean is what callers read and pass around.
 */
package com.normenia.api.response;

import java.io.Serializable;

public class NewsResponse {

    /**
     * Implements Serializable so an item can be written out with Java serialization; its fields
     * are Strings and an int, which are both serializable.
     */
    public static class ParametersBean implements Serializable {

        private String attachment_url;
        private String image_url;
        private String news_description;
        private String news_title;
        private String updated_date;
        private int news_id;

        public String getAttachment_url() {
            return attachment_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getNews_description() {
            return news_description;
        }

        public String getNews_title() {
            return news_title;
        }

        public String getUpdated_date() {
            return updated_date;
        }

        /**
         * The setters let a caller build or edit an item after parsing, without going through
         * JSON.
         */
        public void setNews_description(String news_description) {
            this.news_description = news_description;
        }

        public void setNews_id(int news_id) {
            this.news_id = news_id;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public void setUpdated_date(String updated_date) {
            this.updated_date = updated_date;
        }
    }
}
