/*
 * Holds one student's exam entry: an absence marker and the obtained marks, both as Strings, plus
 * a boxed student id, with plain getters and setters.
 */
package com.normenia.api.response;

public class StudentDetailsPojo {
    String is_absent;
    /**
     * Marks are a String, so a blank or non-numeric value is stored as given and needs parsing
     * before any sum.
     */
    String obtained_marks;
    /**
     * Boxed, so it can be null when unset.
     */
    Integer student_id;

    public String getIs_absent() {
        return is_absent;
    }

    public void setIs_absent(String is_absent) {
        this.is_absent = is_absent;
    }

    public Integer getStudent_id() {
        return student_id;
    }

    public void setStudent_id(Integer student_id) {
        this.student_id = student_id;
    }

    public String getObtained_marks() {
        return obtained_marks;
    }

    public void setObtained_marks(String obtained_marks) {
        this.obtained_marks = obtained_marks;
    }
}
