/*
 * Groups a Status, a ClassWise summary and a SectionWiseItem list; it has only getters, so the
 * fields are set by reflection and stay null when absent.
 */
package com.normenia.api.response;

import java.util.List;

public class Parameters {

    private Status status;

    private ClassWise classWise;

    private List<SectionWiseItem> sectionWise;

    public Status getStatus() {
        return status;
    }

    public ClassWise getClassWise() {
        return classWise;
    }

    public List<SectionWiseItem> getSectionWise() {
        return sectionWise;
    }
}
