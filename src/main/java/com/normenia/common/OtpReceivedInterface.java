package com.normenia.common;

/**
 * Told by OtpReceverClass when the SMS with the one-time password arrives, or when waiting for it
 * timed out.
 */
public interface OtpReceivedInterface {

    void onOtpReceived(String otp);

    void onOtpTimeout();
}
