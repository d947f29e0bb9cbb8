/*
 * Staff profile update payload of nineteen strings, all set by one constructor and each exposed
 * through a getter and setter. Nothing is validated, derived or hashed here: auth_token is stored
 * as the caller built it. Every other value, including password and date_of_birth, is kept in
 * whatever form was passed.
 */
package com.normenia.api.request;

public class SaveChangesRequest {
    private String auth_token;
    private String staff_id;
    private String first_name;
    private String gender;
    /**
     * date_of_birth is an unparsed string in whatever format the caller uses.
     */
    private String date_of_birth;
    private String phone_number;
    private String qualification;
    private String father_name;
    private String emergency_mobile_number;
    /**
     * email_id and the phone fields are not checked for format.
     */
    private String email_id;
    private String permanent_address;
    private String marital_status;
    /**
     * image_path, file_names and extension are three independent strings; nothing here keeps them
     * consistent with each other.
     */
    private String image_path;
    private String file_names;
    private String extension;
    private String live_interaction;
    private String link;
    /**
     * password is kept exactly as passed and is returned unchanged by getPassword.
     */
    private String password;
    private String meeting_id;

    /**
     * Takes nineteen strings in the same order as the field declarations. Because they share one
     * type, swapping neighbours such as phone_number and emergency_mobile_number still compiles
     * and stores each value under the wrong field.
     */
    public SaveChangesRequest(String auth_token, String staff_id, String first_name, String gender, String date_of_birth, String phone_number, String qualification, String father_name, String emergency_mobile_number, String email_id, String permanent_address, String marital_status, String image_path, String file_names, String extension, String live_interaction, String link, String password, String meeting_id) {
        this.auth_token = auth_token;
        this.staff_id = staff_id;
        this.first_name = first_name;
        this.gender = gender;
        this.date_of_birth = date_of_birth;
        this.phone_number = phone_number;
        this.qualification = qualification;
        this.father_name = father_name;
        this.emergency_mobile_number = emergency_mobile_number;
        this.email_id = email_id;
        this.permanent_address = permanent_address;
        this.marital_status = marital_status;
        this.image_path = image_path;
        this.file_names = file_names;
        this.extension = extension;
        // live_interaction is a string, not a boolean, so its allowed values are set by the
        // caller.
        this.live_interaction = live_interaction;
        this.link = link;
        this.password = password;
        this.meeting_id = meeting_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    /**
     * Replacing auth_token does not rebuild it from staff_id or any other field.
     */
    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getStaff_id() {
        return staff_id;
    }

    /**
     * Changing staff_id after construction leaves auth_token as it was.
     */
    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    /**
     * Each setter overwrites one field and touches no other.
     */
    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }

    public String getEmergency_mobile_number() {
        return emergency_mobile_number;
    }

    public void setEmergency_mobile_number(String emergency_mobile_number) {
        this.emergency_mobile_number = emergency_mobile_number;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getPermanent_address() {
        return permanent_address;
    }

    public void setPermanent_address(String permanent_address) {
        this.permanent_address = permanent_address;
    }

    public String getMarital_status() {
        return marital_status;
    }

    public void setMarital_status(String marital_status) {
        this.marital_status = marital_status;
    }

    public String getImage_path() {
        return image_path;
    }

    /**
     * Setting image_path does not update file_names or extension.
     */
    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public String getFile_names() {
        return file_names;
    }

    public void setFile_names(String file_names) {
        this.file_names = file_names;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getLive_interaction() {
        return live_interaction;
    }

    public void setLive_interaction(String live_interaction) {
        this.live_interaction = live_interaction;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * The meeting_id, link and password accessors are declared in a different order from the
     * fields, which has no effect on the stored values.
     */
    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
