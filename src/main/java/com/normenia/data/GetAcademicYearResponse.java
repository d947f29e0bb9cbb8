/*
 * Declares success, message and a list of AcadamicListbeam, but exposes no accessors for them.
 */
package com.normenia.data;

import com.normenia.api.response.AcadamicListbeam;

import java.util.List;

public class GetAcademicYearResponse {

    private boolean success;
    private String message;
    private List<AcadamicListbeam> parameters;
}
