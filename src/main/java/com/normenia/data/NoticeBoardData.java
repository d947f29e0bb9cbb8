/*
 * Gson-mapped notice-board entry whose fields take their JSON keys from the SerializedName
 * annotations, not from the getter names. It implements Serializable, so a whole entry can travel
 * through Java serialization. Every value, flags and dates included, is kept as a String, leaving
 * parsing to callers.
 */
package com.normenia.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NoticeBoardData implements Serializable {
    @SerializedName("id")
    private String id;
    @SerializedName("vboard_title")
    private String vboardTitle;
    @SerializedName("vboard_description")
    private String vboardDescription;
    /**
     * Defaults to "0", so an entry whose JSON lacks is_important still reads as a string rather
     * than null. The getter is getIsImportant despite the underscore field name.
     */
    @SerializedName("is_important")
    private String is_important = "0";
    /**
     * Starts as an empty string, so a missing attachment_url key leaves a non-null value that
     * callers can test for emptiness.
     */
    @SerializedName("attachment_url")
    private String attachment_url = "";
    @SerializedName("updated_date")
    private String updatedDate;
    @SerializedName("notice_type")
    private String noticeType;
    @SerializedName("notice_type_name")
    private String noticeTypeName;
    /**
     * Package-private, unlike the other fields, but Gson still fills it from the image key.
     */
    @SerializedName("image")
    String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVboardTitle() {
        return vboardTitle;
    }

    public void setVboardTitle(String vboardTitle) {
        this.vboardTitle = vboardTitle;
    }

    public String getVboardDescription() {
        return vboardDescription;
    }

    public void setVboardDescription(String vboardDescription) {
        this.vboardDescription = vboardDescription;
    }

    public String getIsImportant() {
        return is_important;
    }

    public void setIsImportant(String is_important) {
        this.is_important = is_important;
    }

    public String getAttachmentUrl() {
        return attachment_url;
    }

    public void setAttachmentUrl(String attachment_url) {
        this.attachment_url = attachment_url;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeTypeName() {
        return noticeTypeName;
    }

    public void setNoticeTypeName(String noticeTypeName) {
        this.noticeTypeName = noticeTypeName;
    }
}
