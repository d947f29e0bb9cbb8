/*
 * Holds one staff member's homework summary: id, name, image path and four int counts, each stored
 * and returned as set, with no validation.
 */
package com.normenia.data;

public class HomeworkReportData {

    int staff_id;
    String staff_name;
    /**
     * The total and the punched, not-punched and no-homework counts are separate fields; nothing
     * here checks that the parts add up to the total or that any count is non-negative, and each
     * count stays 0 until its setter runs.
     */
    int total_hw_count;
    int punched_hw_count;
    int not_punched_hw_count;
    int no_homweork_count;
    String image_path;

    public int getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(int staff_id) {
        this.staff_id = staff_id;
    }

    public String getStaff_name() {
        return staff_name;
    }

    public void setStaff_name(String staff_name) {
        this.staff_name = staff_name;
    }

    public int getTotal_hw_count() {
        return total_hw_count;
    }

    public void setTotal_hw_count(int total_hw_count) {
        this.total_hw_count = total_hw_count;
    }

    public int getPunched_hw_count() {
        return punched_hw_count;
    }

    public void setPunched_hw_count(int punched_hw_count) {
        this.punched_hw_count = punched_hw_count;
    }

    public int getNot_punched_hw_count() {
        return not_punched_hw_count;
    }

    public void setNot_punched_hw_count(int not_punched_hw_count) {
        this.not_punched_hw_count = not_punched_hw_count;
    }

    public int getNo_homweork_count() {
        return no_homweork_count;
    }

    public void setNo_homweork_count(int no_homweork_count) {
        this.no_homweork_count = no_homweork_count;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }
}
