package com.normenia.api.response;

import java.util.List;

/**
 * OTP-validation reply meant to be written rather than read. Every method here and in
 * ParametersBean is a setter and no getter exists, so values put in cannot be read back through
 * this class. AccountListModalClass has the same per-account fields, with getters, plus
 * userTypeId.
 */
public class ValidOtpResponse {

    private String message;
    /**
     * A String here, unlike the boolean flag of most replies in this package, so it cannot be
     * tested as a boolean directly.
     */
    private String success;
    /**
     * Has neither setter nor getter, so no code in this class fills or exposes the account list.
     */
    private List<ParametersBean> parameters;

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    /**
     * One account of the reply. Its thirteen fields match AccountListModalClass except for that
     * class's userTypeId, and each field has only a setter.
     */
    public static class ParametersBean {

        private String apiKey;
        private String father_name;
        private String gender;
        private String imagePath;
        private String is_qr_code_activated;
        private String is_smart_class_activated;
        private String is_sub_admin;
        private String loginId;
        private String name;
        private String section;
        private String smartClassUserId;
        private String standard;
        private String userDetailsId;

        public void setApiKey(String apiKey) {
            this.apiKey = apiKey;
        }

        public void setFather_name(String father_name) {
            this.father_name = father_name;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setIs_qr_code_activated(String is_qr_code_activated) {
            this.is_qr_code_activated = is_qr_code_activated;
        }

        public void setIs_smart_class_activated(String is_smart_class_activated) {
            this.is_smart_class_activated = is_smart_class_activated;
        }

        public void setIs_sub_admin(String is_sub_admin) {
            this.is_sub_admin = is_sub_admin;
        }

        public void setLoginId(String loginId) {
            this.loginId = loginId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSection(String section) {
            this.section = section;
        }

        public void setSmartClassUserId(String smartClassUserId) {
            this.smartClassUserId = smartClassUserId;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public void setUserDetailsId(String userDetailsId) {
            this.userDetailsId = userDetailsId;
        }
    }
}
