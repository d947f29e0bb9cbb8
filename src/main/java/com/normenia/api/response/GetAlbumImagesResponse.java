/*
 * Holds a message, a success flag and a list of images, each with an id, url, title and like
 * marker; Gson maps the img_url and is_user_liked keys onto camel-case fields.
 */
package com.normenia.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAlbumImagesResponse {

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

        private String id;
        @SerializedName("img_url")
        private String imgUrl;
        /**
         * An int, so an absent value reads as 0. setIsUserLiked is the only setter, which makes
         * this the one value a caller can change after filling.
         */
        @SerializedName("is_user_liked")
        private int isUserLiked;
        private String title;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public int getIsUserLiked() {
            return isUserLiked;
        }

        public String getTitle() {
            return title;
        }

        public void setIsUserLiked(int isUserLiked) {
            this.isUserLiked = isUserLiked;
        }
    }
}
