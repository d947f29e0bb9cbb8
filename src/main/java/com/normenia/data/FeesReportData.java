/*
 * Holds one class's fee summary: an int id and strength, and the assessed, collected, pending and
 * overdue amounts, each stored and returned exactly as set.
 */
package com.normenia.data;

public class FeesReportData {

    int id;
    String class_name;
    /**
     * Amounts are strings, so no arithmetic or number check happens here, and the four values are
     * not related to each other; any formatting in the text is kept.
     */
    String assessed;
    String collected;
    String pending;
    String overdue;
    int strength;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public String getAssessed() {
        return assessed;
    }

    public void setAssessed(String assessed) {
        this.assessed = assessed;
    }

    public String getCollected() {
        return collected;
    }

    public void setCollected(String collected) {
        this.collected = collected;
    }

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getOverdue() {
        return overdue;
    }

    public void setOverdue(String overdue) {
        this.overdue = overdue;
    }

    public int getStrength() {
        return strength;
    }

    public void setStrength(int strength) {
        this.strength = strength;
    }
}
