/*
 * One homework entry: a date, a description and an id, all strings. The id has a setter but no
 * getter, so only the date and description can be read back.
 */
package com.normenia.data;

public class HomeworkData {

    private String date;
    private String description;
    private String homework_id;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHomework_id(String homework_id) {
        this.homework_id = homework_id;
    }
}
