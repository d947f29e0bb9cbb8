/*
 * Turns an SMS Retriever broadcast into one call on the listener set through setOnOtpListeners.
 * Broadcasts with another action are ignored, and so is every broadcast that arrives while no
 * listener is set. On SUCCESS the message is searched for a code. On TIMEOUT the timeout is
 * reported. Any other status code produces no call.
 */
package com.normenia.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives the SMS Retriever broadcast (SMS_RETRIEVED_ACTION) and passes the one-time password
 * found in the message (its first run of 4 to 6 digits) to the OtpReceivedInterface, or reports a
 * timeout.
 */
public class OtpReceverClass extends BroadcastReceiver {

    /**
     * While this is null, incoming broadcasts are dropped rather than kept for later.
     */
    private OtpReceivedInterface otpReceiveInterface = null;

    public void setOnOtpListeners(OtpReceivedInterface otpReceiveInterface) {
        this.otpReceiveInterface = otpReceiveInterface;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) && otpReceiveInterface != null) {
            Bundle extras = intent.getExtras();
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    String message = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    // find stops at the first run of 4 to 6 digits. In "Code 123456 valid 10 min"
                    // that gives 123456, since 10 is too short. A longer run such as 12345678
                    // gives its first six digits, 123456. A message with no such run calls
                    // nothing.
                    Matcher matcher = Pattern.compile("\\d{4,6}").matcher(message);
                    if (matcher.find()) {
                        otpReceiveInterface.onOtpReceived(matcher.group());
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    otpReceiveInterface.onOtpTimeout();
                    break;
            }
        }
    }
}
