/*
 * Holds a staff member's first name, image path and staff id, all as strings; staff_id is a String
 * here, while StaffAttendanceData holds it as an int.
 */
package com.normenia.data;

public class StaffData {

    private String first_name;
    private String image_path;
    private String staff_id;

    public String getFirst_name() {
        return first_name;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }
}
