/*
 * Holds one homework-report row: an assigned count, replied and checked values, and subject,
 * standard and section descriptions, bound to snake_case JSON keys through @SerializedName. It has
 * no logic: Gson fills it and callers read it through the getters.
 */
package com.normenia.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeWorkReportResult {

    @Expose
    @SerializedName("assigned")
    private Integer assigned;
    @Expose
    @SerializedName("replied")
    private String replied;
    @Expose
    @SerializedName("checked")
    private String checked;
    @Expose
    @SerializedName("subject")
    private String subject;
    @Expose
    @SerializedName("standard_description")
    private String standardDescription;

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

    /**
     * Declared below its accessors; Gson binds by the annotation name, so field order in the
     * source has no effect.
     */
    @Expose
    @SerializedName("section_description")
    private String sectionDescription;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
    public Integer getAssigned() {
        return assigned;
    }

    public void setAssigned(Integer assigned) {
        this.assigned = assigned;
    }


    public String getReplied() {
        return replied;
    }

    public void setReplied(String replied) {
        this.replied = replied;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }
}
