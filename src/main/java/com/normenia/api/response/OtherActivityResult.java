/*
 * One row of the activity list that OtherActivityParameters holds: class and section labels, a
 * subject and two text fields, all kept as plain strings. Gson fills each field from the exact
 * JSON key named in its @SerializedName. The getters and setters pass values through unchanged.
 */
package com.normenia.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtherActivityResult {
    @SerializedName("standard_description")
    @Expose
    private String standardDescription;
    @SerializedName("section_description")
    @Expose
    private String sectionDescription;
    @SerializedName("subject")
    @Expose
    private String subject;
    /**
     * The keys Study_Material and Instruction begin with capitals, unlike the other keys; the
     * annotation must match that exact case, or the field stays null.
     */
    @SerializedName("Study_Material")
    @Expose
    private String studyMaterial;
    @SerializedName("Instruction")
    @Expose
    private String instruction;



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

    public String getStudyMaterial() {
        return studyMaterial;
    }

    public void setStudyMaterial(String studyMaterial) {
        this.studyMaterial = studyMaterial;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

}
