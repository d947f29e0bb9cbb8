/*
 * Maps a reply describing one bus. A single parameters object, not a list, groups the bus's
 * identity, make and capacity with its staff, documents, last location and end stops. Every
 * scalar, counts and coordinates included, arrives as a String, so callers parse numbers
 * themselves and must expect null when a key is missing. The nested beans expose only getters, so
 * callers can read the parsed tree but not change it.
 */
package com.normenia.api.response;

import java.util.List;

public class AdminBusDetailResponse {

    /**
     * One object per reply; it is null when the key is absent, so check it before reading any
     * field.
     */
    private ParametersBean parameters;
    private boolean success;

    public ParametersBean getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersBean {

        private String bus_name;
        private String bus_no;
        /**
         * The count is kept as text; Integer.parseInt converts it and throws on null or
         * non-numeric text.
         */
        private String bus_stops_count;
        /**
         * List of conductors; it may hold several entries or be null, so iterate only after a null
         * check.
         */
        private List<ConductorsBean> conductors;
        private Destination_bus_stop_detailsBean destination_bus_stop_details;
        private List<Document_detailsBean> document_details;
        private Driver_detailsBean driver_details;
        private Location_detailsBean location_details;
        private String make;
        private String model;
        /**
         * Capacity is text as well; parse it before any arithmetic or comparison, so "40" becomes
         * 40.
         */
        private String seating_capacity;
        private Source_bus_stop_detailsBean source_bus_stop_details;
        private String type;

        public String getBus_name() {
            return bus_name;
        }

        public String getBus_no() {
            return bus_no;
        }

        public String getBus_stops_count() {
            return bus_stops_count;
        }

        public List<ConductorsBean> getConductors() {
            return conductors;
        }

        public Destination_bus_stop_detailsBean getDestination_bus_stop_details() {
            return destination_bus_stop_details;
        }

        public List<Document_detailsBean> getDocument_details() {
            return document_details;
        }

        public Driver_detailsBean getDriver_details() {
            return driver_details;
        }

        public Location_detailsBean getLocation_details() {
            return location_details;
        }

        public String getMake() {
            return make;
        }

        public String getModel() {
            return model;
        }

        public String getSeating_capacity() {
            return seating_capacity;
        }

        public Source_bus_stop_detailsBean getSource_bus_stop_details() {
            return source_bus_stop_details;
        }

        public String getType() {
            return type;
        }

        /**
         * One conductor's name, gender, photo path and phone number, all as Strings.
         */
        public static class ConductorsBean {

            private String conductor_name;
            private String gender;
            private String image_path;
            private String mobile_number;

            public String getConductor_name() {
                return conductor_name;
            }

            public String getGender() {
                return gender;
            }

            public String getImage_path() {
                return image_path;
            }

            public String getMobile_number() {
                return mobile_number;
            }
        }

        /**
         * Final stop with its name and coordinates as text; Double.parseDouble turns "12.97" into
         * 12.97 before the value can be plotted.
         */
        public static class Destination_bus_stop_detailsBean {

            private String latitude;
            private String longitude;
            private String stop_name;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getStop_name() {
                return stop_name;
            }
        }

        /**
         * One vehicle document; the amount and both dates are Strings in whatever format the reply
         * uses, so check them before parsing.
         */
        public static class Document_detailsBean {

            private String amount;
            private String last_payment_on;
            private String name;
            private String type;
            private String valid_upto;

            public String getAmount() {
                return amount;
            }

            public String getLast_payment_on() {
                return last_payment_on;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getValid_upto() {
                return valid_upto;
            }
        }

        /**
         * Reads the same four keys as ConductorsBean, so the driver's name arrives under
         * conductor_name.
         */
        public static class Driver_detailsBean {

            private String conductor_name;
            private String gender;
            private String image_path;
            private String mobile_number;

            public String getConductor_name() {
                return conductor_name;
            }

            public String getGender() {
                return gender;
            }

            public String getImage_path() {
                return image_path;
            }

            public String getMobile_number() {
                return mobile_number;
            }
        }

        /**
         * Last known position of the bus, as latitude and longitude text.
         */
        public static class Location_detailsBean {

            private String latitude;
            private String longitude;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }

        /**
         * Only the start stop's name is mapped, unlike the destination, which also carries
         * coordinates.
         */
        public static class Source_bus_stop_detailsBean {

            private String stop_name;

            public String getStop_name() {
                return stop_name;
            }
        }
    }
}
