/*
 * Read-only counts for one section; balance is an int that reads 0 when unset, while total and
 * occupaid are strings that stay null.
 */
package com.normenia.api.response;

public class SectionWiseItem {

    private String total;

    private String occupaid;

    private int balance;

    private String section;

    public String getTotal() {
        return total;
    }

    public String getOccupaid() {
        return occupaid;
    }

    public int getBalance() {
        return balance;
    }

    public String getSection() {
        return section;
    }
}
