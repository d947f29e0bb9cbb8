/*
 * Carries a success flag and a list of recipient entries. Each entry holds an image, a standard
 * and section, a login id, a user name, a group flag and a local selection mark.
 */
package com.normenia.api.response;

import java.util.List;

public class StaffAllocatedStudentsResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Replaces the list by reference, so later changes to the passed list show through
     * getParameters.
     */
    public void setParameters(List<StaffAllocatedStudentsResponse.ParametersBean> parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {

        private String image_url;
        private String is_group_exists;
        private String section;
        private String standard;
        private String to_login_id;
        private String to_user_name;
        /**
         * Defaults to false when the key is absent; unlike the other fields, setIs_selected lets a
         * caller mark entries after parsing.
         */
        private boolean is_selected;

        public String getImage_url() {
            return image_url;
        }

        public String getIs_group_exists() {
            return is_group_exists;
        }

        public String getSection() {
            return section;
        }

        public String getStandard() {
            return standard;
        }

        public String getTo_login_id() {
            return to_login_id;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public boolean isIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }
    }
}
