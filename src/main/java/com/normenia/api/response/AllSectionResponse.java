/*
 * Holds a success flag, a message and a list of sections, each a section id with its description.
 */
package com.normenia.api.response;

import java.util.List;

public class AllSectionResponse {

    private boolean success;
    private String message;
    private List<ParametersBean> parameters;

    public static class ParametersBean {

        private String section_id;
        private String section_description;
    }
}
