package com.normenia.student;

/**
 * Child row of an expandable homework or project list: the text, its date and its id.
 */
public class ExpLvChild {
    private String homeWork, date, id;

    public String gethomeWork() {
        return this.homeWork;
    }

    public void sethomeWork(String homeWork) {
        this.homeWork = homeWork;
    }

    public String getDate() {
        return this.date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
