/*
 * Holds one class's attendance summary: class name, staff name and photo, and the present, absent,
 * leave and total counts.
 */
package com.normenia.data;

public class StudAttendanceReportData {

    /**
     * The counts are strings as supplied, so any arithmetic needs parsing first, and nothing
     * checks that present, absent and leave add up to total_strength.
     */
    private String absent;
    private String class_name;
    private String image_path;
    /**
     * is_punched is an int with no stated range; it is 0 until set.
     */
    private int is_punched;
    private String leave;
    private String present;
    private String staff_name;
    private String total_strength;
    /**
     * id has a setter but no getter, so this class never returns it.
     */
    private int id;

    public String getAbsent() {
        return absent;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getImage_path() {
        return image_path;
    }

    public int getIs_punched() {
        return is_punched;
    }

    public String getLeave() {
        return leave;
    }

    public String getPresent() {
        return present;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public String getTotal_strength() {
        return total_strength;
    }

    public void setAbsent(String absent) {
        this.absent = absent;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setIs_punched(int is_punched) {
        this.is_punched = is_punched;
    }

    public void setLeave(String leave) {
        this.leave = leave;
    }

    public void setPresent(String present) {
        this.present = present;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public void setTotal_strength(String total_strength) {
        this.total_strength = total_strength;
    }
}
