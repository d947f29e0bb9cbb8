/*
 * Holds one title string for a spinner row, which the constructor sets and the setter can replace.
 */
package com.normenia.student.students_new;

public class SpinnerRowItem {

    private String MonthsTitle;


    public SpinnerRowItem(String name) {

        MonthsTitle = name;

    }


    public String getMonthsTitle() {

        return MonthsTitle;

    }


    public void setMonthsTitle(String name) {

        MonthsTitle = name;

    }


}
