package com.normenia.OnlineClassVideos.ModalData;

/**
 * Present type of one student in the attendance lists: forenoon and afternoon, each "Present",
 * "Present(Online)" or empty.
 */
public class PresentTypeData {
    String student_id;
    String fn_present_type;
    String an_present_type;

    public String getStudent_id() {
        return student_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }

    public void setFn_present_type(String fn_present_type) {
        this.fn_present_type = fn_present_type;
    }

    public void setAn_present_type(String an_present_type) {
        this.an_present_type = an_present_type;
    }
}
