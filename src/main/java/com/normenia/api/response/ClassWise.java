/*
 * Holds total, occupaid and balance seat counts as strings, readable only through getters and set
 * by nothing in this class.
 */
package com.normenia.api.response;

public class ClassWise {

    private String total;

    private String occupaid;

    private String balance;

    public String getTotal() {
        return total;
    }

    public String getOccupaid() {
        return occupaid;
    }

    public String getBalance() {
        return balance;
    }
}
