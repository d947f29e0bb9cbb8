/*
 * Pairs a subject's name with its id, both strings stored as given.
 */
package com.normenia.data;

public class SubjectData {

    private String name;
    private String subject_id;

    public String getName() {
        return name;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }
}
