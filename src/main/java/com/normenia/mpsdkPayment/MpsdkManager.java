/*
 * Holds the Activity given at construction and offers a payment entry point that takes the
 * parameters of an initialize-payment response.
 */
package com.normenia.mpsdkPayment;

import android.app.Activity;

import com.normenia.api.response.InitializePaymentResponse;

public class MpsdkManager {

    Activity context;

    public MpsdkManager(Activity context){
        this.context = context;
    }

    public void payment(InitializePaymentResponse.ParametersEntity parameters){
    }
}
