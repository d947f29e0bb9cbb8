/*
 * Holds one student's live-class attendance mark as six strings fixed at construction.
 */
package com.normenia.api.request;

/**
 * Body of the request for a live-class attendance mark for one student (ADD_ZOOM_ATTENDANCE_RESPONSE_CALL).
 */
public class AddZoomAttendanceRequest {
    private String auth_token;
    private String student_id;
    private String user_type_id;
    private String video_id;
    private String leave_type;
    private String login_id;

    /**
     * All parameters are Strings in field order, with login_id last, so the compiler cannot catch
     * swapped arguments.
     */
    public AddZoomAttendanceRequest(String auth_token, String student_id, String user_type_id, String video_id, String leave_type, String login_id) {
        this.auth_token = auth_token;
        this.student_id = student_id;
        this.user_type_id = user_type_id;
        this.video_id = video_id;
        this.leave_type = leave_type;
        this.login_id = login_id;
    }
}
