/*
 * Mutable holder for one row of SubmitTestTable: an int key and six text values, set by the
 * constructor and read back by SubmitTestDao_Impl when it binds an insert.
 */
package com.normenia.OnlineTest.LocalDb.RoomData.question_answer;

public class SubmitTestTable {
    /**
     * Starts at 0, which the DAO's insert turns into NULL for the id column; getAll sets the
     * stored key through setSub_id after construction.
     */
    private int sub_id=0;
    /**
     * Any text field may be null; the DAO stores a null as SQL NULL.
     */
    private String attachment_url_base_64;
    private String attachment_preview;
    private String extension_type;
    private String attachment_name;
    private String assignment_id;
    private String video_id;

    /**
     * Takes the six text values in the same order getAll passes them; the key stays at 0.
     */
    public SubmitTestTable(String attachment_url_base_64, String attachment_preview, String extension_type, String attachment_name, String assignment_id, String video_id) {
        this.attachment_url_base_64 = attachment_url_base_64;
        this.attachment_preview = attachment_preview;
        this.extension_type = extension_type;
        this.attachment_name = attachment_name;
        this.assignment_id = assignment_id;
        this.video_id = video_id;
    }

    public int getSub_id() {
        return sub_id;
    }

    /**
     * Called by getAll with the id read from each row.
     */
    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public String getAttachment_url_base_64() {
        return attachment_url_base_64;
    }

    public void setAttachment_url_base_64(String attachment_url_base_64) {
        this.attachment_url_base_64 = attachment_url_base_64;
    }

    public String getAttachment_preview() {
        return attachment_preview;
    }

    public void setAttachment_preview(String attachment_preview) {
        this.attachment_preview = attachment_preview;
    }

    public String getExtension_type() {
        return extension_type;
    }

    public void setExtension_type(String extension_type) {
        this.extension_type = extension_type;
    }

    public String getAttachment_name() {
        return attachment_name;
    }

    public void setAttachment_name(String attachment_name) {
        this.attachment_name = attachment_name;
    }

    public String getAssignment_id() {
        return assignment_id;
    }

    public void setAssignment_id(String assignment_id) {
        this.assignment_id = assignment_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        this.video_id = video_id;
    }
}
