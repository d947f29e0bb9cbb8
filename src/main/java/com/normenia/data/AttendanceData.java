/*
 * Holds one student's attendance row as plain strings: separate forenoon and afternoon values, an
 * image path and comments. Nothing is parsed or checked, so each setter stores exactly what it is
 * given.
 */
package com.normenia.data;

public class AttendanceData {

    String student_id;
    String first_name;
    String forenoon;
    String afternoon;
    String image_path;
    String fn_present_type;
    String an_present_type;
    String comments;

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getForenoon() {
        return forenoon;
    }

    public void setForenoon(String forenoon) {
        this.forenoon = forenoon;
    }

    public String getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(String afternoon) {
        this.afternoon = afternoon;
    }

    public String getImage_path() {
        return image_path;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    /**
     * The two present-type fields and comments have setters but no getters; because the fields are
     * package-private, code outside this class can read them only by direct field access from
     * com.normenia.data.
     */
    public void setFn_present_type(String fn_present_type) {
        this.fn_present_type = fn_present_type;
    }

    public void setAn_present_type(String an_present_type) {
        this.an_present_type = an_present_type;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }
}
