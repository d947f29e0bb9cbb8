package com.normenia.api.response;

import java.util.List;

/**
 * Bus list reply in which each ParametersBean gives a bus name with its latitude and longitude.
 * The coordinates are Strings, so they must be parsed to numbers before use, and a null or
 * malformed value must be handled.
 */
public class TransportListAllBusesResponse {

    private List<ParametersBean> parameters;
    private boolean success;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String bus_name;
        private String latitude;
        private String longitude;

        public String getBus_name() {
            return bus_name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
