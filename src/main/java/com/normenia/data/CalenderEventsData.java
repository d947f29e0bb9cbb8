/*
 * One calendar event as three unparsed strings: a colour, a date and the event text. Callers must
 * parse the colour and the date themselves.
 */
package com.normenia.data;

public class CalenderEventsData {

    private String color;
    private String date;
    private String event;

    public String getColor() {
        return color;
    }

    public String getDate() {
        return date;
    }

    public String getEvent() {
        return event;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
