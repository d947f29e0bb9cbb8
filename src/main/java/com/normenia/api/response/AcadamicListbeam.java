/*
 * Holds one academic-period record with ten string fields, of which only academic_id can be read;
 * the rest have no accessors.
 */
package com.normenia.api.response;

public class AcadamicListbeam {

    private String active;
    private String academic_id;
    private String updated_date;
    private String academic_description;
    private String updated_by;
    private String created_date;
    private String from_year;
    private String created_by;
    private String status;
    private String to_year;

    public String getAcademic_id() {
        return academic_id;
    }
}
