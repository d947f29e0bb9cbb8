/*
 * Holds a student id, an absence type code and free-text comments, set one at a time through
 * setters, with no getters.
 */
package com.normenia.api.request;

public class AbsenteesRequest {
    Integer student_id;
    Integer absent_type;
    String comments;

    public void setStudent_id(Integer student_id) {
        this.student_id = student_id;
    }
    public void setAbsent_type(Integer absent_type) {
        this.absent_type = absent_type;
    }
    public void setComments(String comments) {
        this.comments = comments;
    }
}
