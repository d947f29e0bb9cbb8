/*
 * One student's mark in a class test, held as strings: the mark, the maximum, and the student and
 * subject ids and names. subject_name can be set but has no getter.
 */
package com.normenia.data;

public class ClassTestData {

    private String mark_id;
    /**
     * marks and max_marks are strings. Turning 18 out of 20 into 90% needs both parsed to numbers
     * first, and a null or blank value fails that parse.
     */
    private String marks;
    private String max_marks;
    private String student_id;
    private String student_names;
    private String subject_id;
    private String subject_name;

    public String getMark_id() {
        return mark_id;
    }

    public String getMarks() {
        return marks;
    }

    public String getMax_marks() {
        return max_marks;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getStudent_names() {
        return student_names;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setMark_id(String mark_id) {
        this.mark_id = mark_id;
    }

    public void setMarks(String marks) {
        this.marks = marks;
    }

    public void setMax_marks(String max_marks) {
        this.max_marks = max_marks;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setStudent_names(String student_names) {
        this.student_names = student_names;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }
}
