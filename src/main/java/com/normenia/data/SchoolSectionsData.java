/*
 * Pairs a section id with its description in two package-visible fields with plain accessors; an
 * unset id reads 0 and an unset description reads null.
 */
package com.normenia.data;

public class SchoolSectionsData {
    int section_Id;
    String section_description;

    public int getSection_Id() {
        return section_Id;
    }

    public void setSection_Id(int section_Id) {
        this.section_Id = section_Id;
    }

    public String getSection_description() {
        return section_description;
    }

    public void setSection_description(String section_description) {
        this.section_description = section_description;
    }
}
