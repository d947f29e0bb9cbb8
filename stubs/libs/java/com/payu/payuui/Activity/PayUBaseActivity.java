// Stand-in for PayU's payuui module (not served by any registry; payment gateways are stand-ins by the project's rules; answers unpaid): only the members this app calls.
package com.payu.payuui.Activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The PayU payment screen, started with the "payuConfig", "payment_params" and "payu_hashes"
 * extras. No payment can be made here: it finishes at once with RESULT_CANCELED and no data.
 */
public class PayUBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
