// Stand-in for the local module com.example.myloadingbutton (its source is not in the tree): only the members this app calls.
package com.example.myloadingbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * A button showing a label; a click tells the listener, and showLoadingButton() swaps the label
 * for a spinning progress loader. Button and label colours are colour resource ids, the loader
 * colour a colour value. The done/error icons are kept for the done/error states, which this
 * app never shows.
 */
public class MyLoadingButton extends FrameLayout {

    private final TextView label;
    private final ProgressBar loader;
    private MyLoadingButtonClick listener;
    private int animationDuration = 300;
    private Drawable doneIcon;
    private Drawable errorIcon;
    private boolean normalAfterError = true;

    public interface MyLoadingButtonClick {
        void onMyLoadingButtonClick();
    }

    public MyLoadingButton(Context context) {
        this(context, null);
    }

    public MyLoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        loader = new ProgressBar(context);
        loader.setIndeterminate(true);
        loader.setVisibility(GONE);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(loader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && loader.getVisibility() != VISIBLE) {
                    listener.onMyLoadingButtonClick();
                }
            }
        });
    }

    public void setMyButtonClickListener(MyLoadingButtonClick listener) {
        this.listener = listener;
    }

    public MyLoadingButton setAnimationDuration(int duration) {
        animationDuration = duration;
        return this;
    }

    public MyLoadingButton setButtonColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public MyLoadingButton setButtonLabel(String text) {
        label.setText(text);
        return this;
    }

    /** Label size in sp. */
    public MyLoadingButton setButtonLabelSize(int size) {
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        return this;
    }

    public MyLoadingButton setButtonLabelColor(int colorRes) {
        label.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public MyLoadingButton setProgressLoaderColor(int color) {
        loader.setIndeterminateTintList(ColorStateList.valueOf(color));
        return this;
    }

    public MyLoadingButton setProgressDoneIcon(Drawable drawable) {
        doneIcon = drawable;
        return this;
    }

    public MyLoadingButton setProgressErrorIcon(Drawable drawable) {
        errorIcon = drawable;
        return this;
    }

    public MyLoadingButton setNormalAfterError(boolean normalAfterError) {
        this.normalAfterError = normalAfterError;
        return this;
    }

    public void showLoadingButton() {
        label.animate().alpha(0f).setDuration(animationDuration).start();
        label.setVisibility(INVISIBLE);
        loader.setVisibility(VISIBLE);
    }
}
