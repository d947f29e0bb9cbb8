/*
 * Holds a user id, user type id and auth token, all set by the constructor and each readable and
 * replaceable on its own. The token is stored as given, so replacing an id does not update it.
 */
package com.normenia.api.request;

public class AdmissionAnalysisGraphRequest {

    private String userId, userTypeId, authToken;

    public AdmissionAnalysisGraphRequest(String userId, String userTypeId, String authToken) {
        this.userId = userId;
        this.userTypeId = userTypeId;
        this.authToken = authToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserTypeId(String userTypeId) {
        this.userTypeId = userTypeId;
    }

    public String getUserTypeId() {
        return userTypeId;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return authToken;
    }
}
