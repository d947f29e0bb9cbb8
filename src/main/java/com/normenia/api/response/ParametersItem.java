/*
 * Read-only seat counts for one class; final and class are Java keywords, so those two JSON keys
 * are mapped through @SerializedName onto the jsonMember fields.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Fields bind by exact name unless annotated; count-like values are split between int and String types.
 */
public class ParametersItem {

    private String newApplication;

    private String occupaid;

    /**
     * As an int, this reads 0 when the key is missing, while the String fields stay null, so a
     * missing value looks different depending on the field.
     */
    @SerializedName("final")
    private int jsonMemberFinal;

    private int free;

    @SerializedName("class")
    private String jsonMemberClass;

    private String totalSeats;

    private String newAdmission;

    public String getNewApplication() {
        return newApplication;
    }

    public String getOccupaid() {
        return occupaid;
    }

    public int getJsonMemberFinal() {
        return jsonMemberFinal;
    }

    public int getFree() {
        return free;
    }

    public String getJsonMemberClass() {
        return jsonMemberClass;
    }

    public String getTotalSeats() {
        return totalSeats;
    }

    public String getNewAdmission() {
        return newAdmission;
    }
}
