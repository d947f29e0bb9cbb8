// Stand-in for the Razorpay Checkout SDK (payment gateways are stand-ins by the project's rules; answers unpaid): only the members this app calls.
package com.razorpay;

public interface PaymentResultListener {

    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String response);
}
