/*
 * Holds one gate visitor entry as fifteen strings, set once in the constructor; there are no
 * getters or setters.
 */
package com.normenia.api.request;

/**
 * Body of the request for a visitor entry made at the gate (ADD_VISTOR_RESPONSE_CALL); images are data-URI base64 strings.
 */
public class AddVistorRequest {
    private String user_id;
    private String user_type_id;
    private String auth_token;
    private String name;
    private String address;
    private String mobile_no;
    private String visitor_image;
    private String type;
    private String purpose;
    private String to_meet;
    private String proof_image;
    private String in_time;
    /**
     * vendor_id, staff_id and student_id are separate fields; nothing in this class requires any
     * one of them to be set or stops all three from being set.
     */
    private String vendor_id;
    private String staff_id;
    private String student_id;

    /**
     * The parameters follow field order. Every one is a String, so two swapped arguments, such as
     * two of the three ids or the two images, still compile and are sent under the wrong keys.
     */
    public AddVistorRequest(String user_id, String user_type_id, String auth_token, String name, String address, String mobile_no, String visitor_image, String type, String purpose, String to_meet, String proof_image, String in_time, String vendor_id, String staff_id, String student_id) {
        this.user_id = user_id;
        this.user_type_id = user_type_id;
        this.auth_token = auth_token;
        this.name = name;
        this.address = address;
        this.mobile_no = mobile_no;
        this.visitor_image = visitor_image;
        this.type = type;
        this.purpose = purpose;
        this.to_meet = to_meet;
        this.proof_image = proof_image;
        this.in_time = in_time;
        this.vendor_id = vendor_id;
        this.staff_id = staff_id;
        this.student_id = student_id;
    }
}
