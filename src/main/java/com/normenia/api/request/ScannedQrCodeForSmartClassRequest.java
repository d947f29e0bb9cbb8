/*
 * Carries a smart-class user id, an auth token and a coupon number as plain strings, set at
 * construction and exposed through getter and setter pairs.
 */
package com.normenia.api.request;

public class ScannedQrCodeForSmartClassRequest {
    private String smartClassUserId;

    /**
     * The token is supplied by the caller and is not derived here from smartClassUserId or
     * coupon_no.
     */
    private String auth_token;
    private String coupon_no;

    public ScannedQrCodeForSmartClassRequest(String smartClassUserId, String auth_token, String coupon_no) {
        this.smartClassUserId = smartClassUserId;
        this.auth_token = auth_token;
        this.coupon_no = coupon_no;
    }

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

    public String getCoupon_no() {
        return coupon_no;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }
}
