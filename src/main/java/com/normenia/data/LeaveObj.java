/*
 * Holds one leave application as six strings: the date of application, an image path, the reason,
 * and the student's name, roll number and id. Values are stored exactly as given, with no parsing
 * or checks, so a null passed to a setter stays null.
 */
package com.normenia.data;

public class LeaveObj {

    /**
     * The date is kept as text; nothing here enforces or parses a date format.
     */
    private String date_of_application;
    private String image_path;
    private String reason;
    private String student_name;
    private String student_roll_no;
    /**
     * student_id has a setter but no getter, so this class never hands it back once set.
     */
    private String student_id;

    public String getDate_of_application() {
        return date_of_application;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getReason() {
        return reason;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_roll_no() {
        return student_roll_no;
    }

    public void setDate_of_application(String date_of_application) {
        this.date_of_application = date_of_application;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public void setStudent_roll_no(String student_roll_no) {
        this.student_roll_no = student_roll_no;
    }
}
