/*
 * Plain holder for one parent row of an expandable list: a subject name, a homework count kept as
 * text, and that row's child items.
 */
package com.normenia.student;

import java.util.ArrayList;

public class ExpLvParent {
    private String subName, countHomeWork;
    private ArrayList<ExpLvChild> children;

    public String getsubName() {
        return this.subName;
    }

    public void setsubName(String subName) {
        this.subName = subName;
    }

    public String getcountHomeWork() {
        return this.countHomeWork;
    }

    public void setcountHomeWork(String countHomeWork) {
        this.countHomeWork = countHomeWork;
    }

    /**
     * Returns the stored list itself, which is null until setChildren runs.
     */
    public ArrayList<ExpLvChild> getChildren() {
        return this.children;
    }

    public void setChildren(ArrayList<ExpLvChild> children) {
        this.children = children;
    }
}
