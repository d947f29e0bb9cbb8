/*
 * One bus stop with a name, number, coordinates and crossed value, all set through setters.
 * stop_id has a setter but no getter. The stop number is a string while the id is an int.
 */
package com.normenia.data;

public class BusStopData {

    private int stop_id;
    private String stop_name;
    private String stop_number;
    /**
     * An unset stop reads 0.0, 0.0, which is a real map point, so coordinates alone cannot show
     * that a stop was never filled.
     */
    private double latitude;
    private double longitude;
    /**
     * An int, not a boolean; this class gives its values no meaning.
     */
    private int isStopCrossed;

    public String getStop_name() {
        return stop_name;
    }

    public void setStop_name(String stop_name) {
        this.stop_name = stop_name;
    }

    public String getStop_number() {
        return stop_number;
    }

    public void setStop_number(String stop_number) {
        this.stop_number = stop_number;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getIsStopCrossed() {
        return isStopCrossed;
    }

    public void setIsStopCrossed(int isStopCrossed) {
        this.isStopCrossed = isStopCrossed;
    }

    public void setStop_id(int stop_id) {
        this.stop_id = stop_id;
    }
}
