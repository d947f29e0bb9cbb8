/*
 * One inbox message: its text, a category with its image, a date-time string, an image path, an
 * attachment URL, an int id and an expanded flag, all set through setters. Being Serializable, it
 * writes every field, expanded included.
 */
package com.normenia.data;

import java.io.Serializable;

public class InboxData implements Serializable {

    private String attachment_url;
    private String category;
    private String category_image;
    private String datetime;
    private String image_path;
    private String message;
    /**
     * The only numeric field; all the others, the date-time included, are strings.
     */
    private int message_id;
    /**
     * Not message data but display state. It starts false and changes only through setExpanded.
     * Since it is not transient, a serialized copy keeps whatever value it held.
     */
    private boolean expanded;

    public String getAttachment_url() {
        return attachment_url;
    }

    public String getCategory() {
        return category;
    }

    public String getCategory_image() {
        return category_image;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getMessage() {
        return message;
    }

    public int getMessage_id() {
        return message_id;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setAttachment_url(String attachment_url) {
        this.attachment_url = attachment_url;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_id(int message_id) {
        this.message_id = message_id;
    }
}
