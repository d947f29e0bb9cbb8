/*
 * Holds a success flag and a list of user entries, each giving an image URL, a login ID, a display
 * name and a user ID, all as strings read through getters.
 */
package com.normenia.api.response;

import java.util.List;

public class GetStaffOrAdminUsersListResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String image_url;
        /**
         * With no annotation here, the field name is the key a name-matching binder looks up, so
         * renaming this field would leave it null.
         */
        private String to_login_id;
        private String to_user_name;
        private String user_id;

        public String getImage_url() {
            return image_url;
        }

        public String getTo_login_id() {
            return to_login_id;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
