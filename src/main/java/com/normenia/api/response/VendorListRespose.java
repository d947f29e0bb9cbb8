package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Vendor list reply. Gson maps vendor_id and vendor_type onto each ParametersBean, and both stay
 * Strings.
 */
public class VendorListRespose {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    /**
     * Spelled getSuccess rather than isSuccess, so callers must use this name.
     */
    public boolean getSuccess() {
        return success;
    }

    public static class ParametersBean {

        @SerializedName("vendor_id")
        private String vendorId;
        @SerializedName("vendor_type")
        private String vendorType;

        public String getVendorId() {
            return vendorId;
        }

        public String getVendorType() {
            return vendorType;
        }
    }
}
