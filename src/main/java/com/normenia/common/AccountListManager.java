package com.normenia.common;

import com.normenia.api.response.ValidOtpResponse;

import retrofit2.Response;

/**
 * Listener for the result of an OTP check, set on VerifyOtpDialog and implemented by
 * AccountListDialog.
 */
public interface AccountListManager {

    void onSuccess(Response<ValidOtpResponse> response);

    void onFailure(Throwable t);
}
