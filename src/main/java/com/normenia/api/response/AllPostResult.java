/*
 * Describes one row of post counts for a class, section and subject (total posts, live classes,
 * recorded videos and images), all as strings. Gson annotations tie each camelCase field to a
 * snake_case JSON key.
 */
package com.normenia.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllPostResult {

    @Expose
    @SerializedName("standard_description")
    private String standardDescription;
    @Expose
    @SerializedName("section_description")
    private String sectionDescription;
    @Expose
    @SerializedName("subject")
    private String subject;
    /**
     * Counts are kept as Strings, so totalPost must be parsed before summing or comparing;
     * compared as text, "10" sorts before "9".
     */
    @Expose
    @SerializedName("total_post")
    private String totalPost;
    @Expose
    @SerializedName("live_class")
    private String liveClass;
    @Expose
    @SerializedName("recorded_video")
    private String recordedVideo;
    @Expose
    @SerializedName("image")
    private String image;

    public String getStandardDescription() {
        return standardDescription;
    }

    public void setStandardDescription(String standardDescription) {
        this.standardDescription = standardDescription;
    }

    public String getSectionDescription() {
        return sectionDescription;
    }

    public void setSectionDescription(String sectionDescription) {
        this.sectionDescription = sectionDescription;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTotalPost() {
        return totalPost;
    }

    public void setTotalPost(String totalPost) {
        this.totalPost = totalPost;
    }

    public String getLiveClass() {
        return liveClass;
    }

    public void setLiveClass(String liveClass) {
        this.liveClass = liveClass;
    }

    public String getRecordedVideo() {
        return recordedVideo;
    }

    public void setRecordedVideo(String recordedVideo) {
        this.recordedVideo = recordedVideo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
