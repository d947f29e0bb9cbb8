/*
 * Holds a smart-class user id and an auth token for a QR code validity check, both set in the
 * constructor and each replaceable through a setter. The token is stored as given, not derived
 * from the id.
 */
package com.normenia.api.request;

public class CheckQrCodeValidity_smart_class_Request {


    public CheckQrCodeValidity_smart_class_Request(String smartClassUserId, String auth_token) {
        this.smartClassUserId = smartClassUserId;
        this.auth_token = auth_token;
    }

    private String smartClassUserId, auth_token;

    public String getSmartClassUserId() {
        return smartClassUserId;
    }

    public void setSmartClassUserId(String smartClassUserId) {
        this.smartClassUserId = smartClassUserId;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    }
