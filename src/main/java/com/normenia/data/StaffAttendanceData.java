/*
 * Holds one staff member's attendance row: name, photo path, an int staff id and two status
 * strings, fn_status and an_status.
 */
package com.normenia.data;

public class StaffAttendanceData {

    /**
     * The two statuses are free text; nothing limits their values, and either is null until set.
     */
    private String an_status;
    private String fn_status;
    private String image_path;
    private String name;
    private int staff_id;

    public String getAn_status() {
        return an_status;
    }

    public String getFn_status() {
        return fn_status;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getName() {
        return name;
    }

    public int getStaff_id() {
        return staff_id;
    }

    public void setAn_status(String an_status) {
        this.an_status = an_status;
    }

    public void setFn_status(String fn_status) {
        this.fn_status = fn_status;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStaff_id(int staff_id) {
        this.staff_id = staff_id;
    }
}
