// Stand-in for the PayU India SDK (not served by any registry; payment gateways are stand-ins by the project's rules): only the members this app calls.
package com.payu.india.Payu;

import android.content.Context;

public class Payu {

    private static Payu instance;

    private final Context context;

    private Payu(Context context) {
        this.context = context;
    }

    public static Payu setInstance(Context context) {
        instance = new Payu(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return instance;
    }
}
