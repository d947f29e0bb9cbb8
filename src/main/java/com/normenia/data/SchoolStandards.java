/*
 * Pairs a standard id with its description through plain accessors; the fields are
 * package-visible, so classes in com.normenia.data can also read them directly.
 */
package com.normenia.data;

public class SchoolStandards {
    int standard_id;
    String standard_description;

    public int getStandard_id() {
        return standard_id;
    }

    public void setStandard_id(int standard_id) {
        this.standard_id = standard_id;
    }

    public String getStandard_description() {
        return standard_description;
    }


    public void setStandard_description(String standard_description) {
        this.standard_description = standard_description;
    }
}
