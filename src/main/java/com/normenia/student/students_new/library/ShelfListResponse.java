/*
 * Carries the shelves of a rack; each entry pairs an int phy_location_id with the shelf's name.
 */
package com.normenia.student.students_new.library;

import java.util.List;

/**
 * Shelves of one rack; phy_location_id identifies the shelf (getSchelfList).
 */
public class ShelfListResponse {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        /**
         * The shelf's own location id, of the same kind as a rack's, so a rack and a shelf number
         * must not be mixed up.
         */
        private int phy_location_id;
        private String shelf;

        public int getPhy_location_id() {
            return phy_location_id;
        }

        public String getShelf() {
            return shelf;
        }
    }
}
