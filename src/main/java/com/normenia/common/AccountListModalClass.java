/*
 * Mutable holder for one account, with fourteen String fields, each behind a plain getter and
 * setter. No setter checks its argument, so any value, null included, is stored as given. It
 * repeats ValidOtpResponse.ParametersBean's fields and adds userTypeId, which has no counterpart
 * in that class.
 */
package com.normenia.common;

/**
 * One account of the OTP sign-in's account list (an entry of v4/validOtp.php's parameters).
 */
public class AccountListModalClass {

    private String apiKey;
    private String imagePath;
    /**
     * is_sub_admin, is_qr_code_activated and is_smart_class_activated are Strings, not booleans.
     * Write checks as a literal's equals on the field, so an unset null field gives false instead
     * of throwing.
     */
    private String is_sub_admin;
    private String loginId;
    private String name;
    private String smartClassUserId;
    private String userDetailsId;
    /**
     * The one field with no match in ValidOtpResponse.ParametersBean; it stays null unless
     * setUserTypeId is called.
     */
    private String userTypeId;
    private String gender;
    private String is_qr_code_activated;
    private String section;
    private String standard;
    private String is_smart_class_activated;
    private String father_name;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getIs_sub_admin() {
        return is_sub_admin;
    }

    public void setIs_sub_admin(String is_sub_admin) {
        this.is_sub_admin = is_sub_admin;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSmartClassUserId() {
        return smartClassUserId;
    }

    public void setSmartClassUserId(String smartClassUserId) {
        this.smartClassUserId = smartClassUserId;
    }

    public String getUserDetailsId() {
        return userDetailsId;
    }

    public void setUserDetailsId(String userDetailsId) {
        this.userDetailsId = userDetailsId;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIs_qr_code_activated() {
        return is_qr_code_activated;
    }

    public void setIs_qr_code_activated(String is_qr_code_activated) {
        this.is_qr_code_activated = is_qr_code_activated;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getIs_smart_class_activated() {
        return is_smart_class_activated;
    }

    public void setIs_smart_class_activated(String is_smart_class_activated) {
        this.is_smart_class_activated = is_smart_class_activated;
    }

    public String getFather_name() {
        return father_name;
    }

    public void setFather_name(String father_name) {
        this.father_name = father_name;
    }
}
