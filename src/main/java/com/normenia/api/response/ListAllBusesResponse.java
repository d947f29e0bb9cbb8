/*
 * Holds a reply with a message, a status flag and a list of bus entries, each with a name, a
 * number, a driver name, an ID, a seating capacity, a type and a list of conductors. All scalar
 * values, including the ID and the capacity, are strings.
 */
package com.normenia.api.response;

import java.util.List;

public class ListAllBusesResponse {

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

        private String bus_name;
        private String bus_no;
        private List<ConductorsBean> conductors;
        private String driver_name;
        private String id;
        private String seating_capacity;
        private String type;

        public String getBus_name() {
            return bus_name;
        }

        public String getBus_no() {
            return bus_no;
        }

        public List<ConductorsBean> getConductors() {
            return conductors;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getId() {
            return id;
        }

        public String getSeating_capacity() {
            return seating_capacity;
        }

        public String getType() {
            return type;
        }

        /**
         * This class declares no fields, so conductor entries carry no data through it, and only
         * the number of entries can be read from the list.
         */
        public static class ConductorsBean {
        }
    }
}
