package com.normenia.api.response;

/**
 * Fields bind by exact name; count-like values are split between int and String types.
 */
public class ParametersItem {

    private String newApplication;

    /**
     * The spelling of the name is the JSON key as written here, so it must not be corrected.
     */
    private String occupaid;

    /**
     * Primitive ints read 0 when the key is absent, so a missing value cannot be told apart from
     * zero.
     */
    private int jsonMemberFinal;

    private int free;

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
