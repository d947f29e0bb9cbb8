/*
 * Response for banner images: a success flag and a list of entries, each with an image and a
 * title.
 */
package com.normenia.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerImagesResponse {

    private List<Parameter> parameters;
    private boolean success;

    public List<Parameter> getParameters() {
        return parameters;
    }

    public boolean getSuccess() {
        return success;
    }

    public static class Parameter {

        /**
         * Gson maps the snake_case keys banner_image and banner_title onto these camelCase fields.
         */
        @SerializedName("banner_image")
        private String bannerImage;
        @SerializedName("banner_title")
        private String bannerTitle;

        public String getBannerImage() {
            return bannerImage;
        }

        public String getBannerTitle() {
            return bannerTitle;
        }
    }
}
