/*
 * Holds an inbox count and a sent count, both as strings.
 */
package com.normenia.staff.staff_new;

public class InboxEvent {
    String inboxCount;
    String sendCount;

    public InboxEvent(String inboxCount, String sendCount) {
        this.inboxCount = inboxCount;
        this.sendCount = sendCount;
    }
}
