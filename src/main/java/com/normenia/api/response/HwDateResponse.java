/*
 * Holds a reply with a message, a status flag and a parameters object. That object's single list
 * is bound from the key hw_by_date through Gson's SerializedName and carries HwByDateEntity items
 * from the data package.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import com.normenia.data.HwByDateEntity;

import java.util.List;

public class HwDateResponse {

    private String message;
    private ParametersBean parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        @SerializedName("hw_by_date")
        private List<HwByDateEntity> hwByDate;

        public List<HwByDateEntity> getHwByDate() {
            return hwByDate;
        }
    }
}
