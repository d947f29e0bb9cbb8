/*
 * Holds a reply with a message, a success flag and a list of module entries, where Gson maps the
 * JSON key module_name onto a camel-case field.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ModulesResponse {

    private String message;
    private List<ParametersEntity> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public List<ParametersEntity> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersEntity {

        @SerializedName("module_name")
        private String moduleName;

        public String getModuleName() {
            return moduleName;
        }

        /**
         * Returns the bare name, so anything that shows an entry through toString displays the
         * module name, or null when the key was absent.
         */
        @Override
        public String toString() {
            return moduleName;
        }
    }
}
