/*
 * Holds only a list of group entries, each a string ID and a name, with no success flag or message
 * alongside.
 */
package com.normenia.api.response;

import java.util.List;

public class GroupListResponse {

    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {

        private String book_group_id;
        private String group_name;

        public String getBook_group_id() {
            return book_group_id;
        }

        public String getGroup_name() {
            return group_name;
        }
    }
}
