/*
 * Read-only holder for a message, a success flag and one parameters object with three parts: the
 * bus and its driver, a stop with its name and coordinates, and a tracked position. Each part is
 * its own nested type, reached through getParameters() and then the part getter, and any link in
 * that chain can be null.
 */
package com.normenia.api.response;

public class BusDetailsResponse {

    private String message;
    private ParametersEntity parameters;
    private boolean success;

    public String getMessage() {
        return message;
    }

    public ParametersEntity getParameters() {
        return parameters;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class ParametersEntity {

        private BusDetailsEntity busDetails;
        private BusStopDetailsBean busStopDetails;
        private TrackingDetailsBean trackingDetails;

        public BusDetailsEntity getBusDetails() {
            return busDetails;
        }

        public BusStopDetailsBean getBusStopDetails() {
            return busStopDetails;
        }

        public TrackingDetailsBean getTrackingDetails() {
            return trackingDetails;
        }

        public static class BusDetailsEntity {

            private String busName;
            private String busNo;
            private String driver_name;
            /**
             * The phone number is kept as text, so leading zeros or a plus sign stay as received.
             */
            private String driver_ph_no;
            private String image_path;

            public String getBusName() {
                return busName;
            }

            public String getBusNo() {
                return busNo;
            }

            public String getDriver_name() {
                return driver_name;
            }

            public String getDriver_ph_no() {
                return driver_ph_no;
            }

            public String getImage_path() {
                return image_path;
            }
        }

        public static class BusStopDetailsBean {

            /**
             * Coordinates are Strings, so a caller needing numbers parses them:
             * Double.parseDouble("12.97") gives 12.97, null throws NullPointerException and an
             * empty string throws NumberFormatException.
             */
            private String latitude;
            private String longitude;
            private String stopName;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public String getStopName() {
                return stopName;
            }
        }

        public static class TrackingDetailsBean {

            /**
             * Uses the same string form as the stop coordinates, so the two positions can only be
             * compared once both are parsed.
             */
            private String latitude;
            private String longitude;

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
