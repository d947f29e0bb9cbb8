/*
 * Carries a success flag and a list of message categories, each an id, a name and an image string.
 */
package com.normenia.data;

import java.util.List;

public class MessagesCategoryListResponse {

    private List<Parameter> parameters;
    private boolean success;

    public List<Parameter> getParameters() {
        return parameters;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class Parameter {

        private String category_id;
        private String category_name;
        private String category_image;

        /**
         * ArrayAdapter shows items through toString, so returning only the name lists category
         * names; a null name yields null.
         */
        @Override
        public String toString() {
            return category_name;
        }
    }
}
