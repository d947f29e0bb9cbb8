/*
 * Carries a message, a success flag and a list of beans, each holding one image URL. The images
 * keep the order of the JSON array.
 */
package com.normenia.api.response;

import java.util.List;

public class PresentationResponse {

    private String message;
    private List<ParametersBean> parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String image_url;

        public String getImage_url() {
            return image_url;
        }
    }
}
