package com.normenia.api.request;

/**
 * Body of the request for a smart-class plan activation log (QrUserLog).
 */
public class IstudyQrcodeLogRequest {
    private String smartClassUserId;
    private String auth_token;
    private String plan_name;

    public IstudyQrcodeLogRequest(String smartClassUserId, String auth_token, String plan_name) {
        this.smartClassUserId = smartClassUserId;
        this.auth_token = auth_token;
        this.plan_name = plan_name;
    }
}
