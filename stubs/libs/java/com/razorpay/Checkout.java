// Stand-in for the Razorpay Checkout SDK (payment gateways are stand-ins by the project's rules; answers unpaid): only the members this app calls.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Opens the payment sheet. No payment can be made here: opening it reports a cancelled payment
 * to the activity's PaymentResultListener; onPaymentSuccess is never called.
 */
public class Checkout {

    public static final int PAYMENT_CANCELED = 0;

    private int image;

    public void setImage(int image) {
        this.image = image;
    }

    public void open(final Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED, "Payment cancelled by user");
            }
        });
    }
}
