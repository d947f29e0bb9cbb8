/*
 * Request body carrying a login id, an auth token and QR code data, set together by the
 * constructor and changeable through setters. With no SerializedName annotations, a Gson
 * serializer would use the snake_case field names as JSON keys.
 */
package com.normenia.data;

public class QrCodeDetailRequest {
    private String login_id;
    private String auth_token;
    private String qr_code_data;

    public QrCodeDetailRequest(String login_id, String auth_token, String qr_code_data) {
        this.login_id = login_id;
        this.auth_token = auth_token;
        this.qr_code_data = qr_code_data;
    }

    public String getLogin_id() {
        return login_id;
    }

    public void setLogin_id(String login_id) {
        this.login_id = login_id;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public String getQr_code_data() {
        return qr_code_data;
    }

    public void setQr_code_data(String qr_code_data) {
        this.qr_code_data = qr_code_data;
    }
}
