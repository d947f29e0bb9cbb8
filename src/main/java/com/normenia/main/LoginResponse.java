/*
 * Holds a login reply: a success flag, a message and a list of parameter entries. Each entry
 * carries the user's details id, type id, name, image path, login id and a sub-admin flag.
 */
package com.normenia.main;

import java.util.List;

public class LoginResponse {

    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * The getters return the fields as stored. A field never filled stays null, or 0 for
     * userTypeId.
     */
    public static class ParametersBean {

        private String userDetailsId;
        private int userTypeId;
        private String name;
        private String imagePath;
        private String loginId;
        private String is_sub_admin;

        public String getUserDetailsId() {
            return userDetailsId;
        }

        public int getUserTypeId() {
            return userTypeId;
        }

        public String getName() {
            return name;
        }

        public String getImagePath() {
            return imagePath;
        }

        public String getLoginId() {
            return loginId;
        }

        public String getIs_sub_admin() {
            return is_sub_admin;
        }
    }
}
