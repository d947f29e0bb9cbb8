/*
 * Edit text that forces number input: each of its three constructors calls init after super.
 */
package com.normenia.common;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry field of the one-time password: digits only.
 */
public class CustomOtpEditText extends AppCompatEditText {

    public CustomOtpEditText(Context context) {
        super(context);
        init();
    }

    public CustomOtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomOtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after super, so it overrides any inputType from XML attributes. TYPE_CLASS_NUMBER alone
     * gives a digit keyboard without sign or decimal point.
     */
    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
