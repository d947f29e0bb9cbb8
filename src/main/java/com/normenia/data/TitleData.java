/*
 * Holds one assessment title with its id, the mark obtained and the maximum marks, all as strings
 * stored as given.
 */
package com.normenia.data;

public class TitleData {

    private String mark;
    private String max_marks;
    private String title;
    /**
     * title_id can be set but has no getter here.
     */
    private String title_id;

    public String getMark() {
        return mark;
    }

    public String getMax_marks() {
        return max_marks;
    }

    public String getTitle() {
        return title;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setMax_marks(String max_marks) {
        this.max_marks = max_marks;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
    }
}
