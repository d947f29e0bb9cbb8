/*
 * Maps a reply with a success flag and a list of entries, each giving one end year as text.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AcadamicEndDateResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class ParametersBean {

        /**
         * Binds the JSON key to_year to the camel-case field, so renaming the field keeps the key.
         */
        @SerializedName("to_year")
        private String toYear;

        public String getToYear() {
            return toYear;
        }
    }
}
