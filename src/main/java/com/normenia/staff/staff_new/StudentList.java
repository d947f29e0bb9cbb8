/*
 * Holds one student's display data for a list: name, roll number, id, an int picture value, an
 * image path and a selection flag. The constructor fills every field except the flag. The flag
 * starts false and changes only through setIs_selected. Each field has a plain getter and setter.
 */
package com.normenia.staff.staff_new;

public class StudentList {

    /**
     * Defaults to false because the constructor never sets it.
     */
    boolean is_selected;
    String studnetName, studentrollNo, student_id;
    int student_pic;
    String image_path;

    /**
     * Returns the same flag as is_selected(), so callers may use either accessor.
     */
    public boolean isIs_selected() {
        return is_selected;
    }

    /**
     * Stores every argument as given, without checks, so null strings stay null.
     */
    public StudentList(String studnetName, String studentrollNo, String student_id, int student_pic, String image_path) {
        this.studnetName = studnetName;
        this.studentrollNo = studentrollNo;
        this.student_id = student_id;
        this.student_pic = student_pic;
        this.image_path = image_path;
    }

    public String getStudnetName() {
        return studnetName;
    }

    public boolean is_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setStudnetName(String studnetName) {
        this.studnetName = studnetName;
    }

    public String getStudentrollNo() {
        return studentrollNo;
    }

    public void setStudentrollNo(String studentrollNo) {
        this.studentrollNo = studentrollNo;
    }

    public String getStudent_id() {
        return student_id;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public int getStudent_pic() {
        return student_pic;
    }

    public void setStudent_pic(int student_pic) {
        this.student_pic = student_pic;
    }
}
