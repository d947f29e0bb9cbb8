// Stand-in for the StepperIndicator library (com.badoualy, not served by any registry): only the members this app calls.
package com.badoualy.stepperindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view the app binds but never drives. */
public class StepperIndicator extends View {

    public StepperIndicator(Context context) {
        super(context);
    }

    public StepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
