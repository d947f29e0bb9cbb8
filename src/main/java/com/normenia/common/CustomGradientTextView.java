/*
 * Text view that replaces its paint's shader with a horizontal two-color gradient as wide as the
 * view. The gradient is rebuilt in onLayout whenever the bounds change.
 */
package com.normenia.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose letters are painted with a left-to-right gradient, orange to amber as the
 * dashboard's header card.
 */
public class CustomGradientTextView extends AppCompatTextView {

    public CustomGradientTextView(Context context) {
        super(context);
    }

    public CustomGradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt only when the bounds changed, since the gradient depends on getWidth. For a view
        // 200 pixels wide the colors blend from x 0 to x 200, and CLAMP holds the end colors
        // beyond. No gradient exists before the first layout.
        if (changed) {
            getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0,
                    Color.parseColor("#ff3d00"), Color.parseColor("#ff9800"), Shader.TileMode.CLAMP));
        }
    }
}
