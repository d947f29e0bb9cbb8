/*
 * Carries the library's racks; each entry pairs an int phy_location_id with a rack name.
 */
package com.normenia.student.students_new.library;

import java.util.List;

/**
 * Racks of the library; phy_location_id identifies the rack (getRackList).
 */
public class RackListResponse {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        /**
         * The same field name identifies a shelf in ShelfListResponse, so a rack id and a shelf id
         * share one kind of number.
         */
        private int phy_location_id;
        private String rack_name;

        public int getPhy_location_id() {
            return phy_location_id;
        }

        public String getRack_name() {
            return rack_name;
        }
    }
}
