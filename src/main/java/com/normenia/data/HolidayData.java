/*
 * An immutable holiday: a date string and a title, both set only by the constructor.
 */
package com.normenia.data;

public class HolidayData {

    private String date;
    private String title;

    public HolidayData(String date, String title) {
        this.date = date;
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }
}
