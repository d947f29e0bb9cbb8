/*
 * Carries a message, a success flag and a list of groups, each holding a nested list of content
 * entries. Callers walk two levels of lists to reach each item.
 */
package com.normenia.api.response;

import java.util.List;

public class PointsToRememberResponse {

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

        private List<ContentsBean> contents;

        public List<ContentsBean> getContents() {
            return contents;
        }

        /**
         * Each entry pairs a text with an image string; either one is null when its key is
         * missing.
         */
        public static class ContentsBean {

            private String content;
            private String image;

            public String getContent() {
                return content;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
