// Stand-in for the EasyFlipView library (com.wajahatkarim3, not served by any registry): only the members this app calls.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds two children, the back (first) and the front (second); the front shows first and
 * flipTheView() swaps which one is visible.
 */
public class EasyFlipView extends FrameLayout {

    public enum FlipState {
        FRONT_SIDE, BACK_SIDE
    }

    private FlipState flipState = FlipState.FRONT_SIDE;
    private int flipDuration = 400;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide(false);
    }

    public void setFlipDuration(int flipDuration) {
        this.flipDuration = flipDuration;
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public void flipTheView() {
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showSide(true);
    }

    private void showSide(boolean animate) {
        if (getChildCount() < 2) {
            return;
        }
        View back = getChildAt(0);
        View front = getChildAt(1);
        front.setVisibility(flipState == FlipState.FRONT_SIDE ? VISIBLE : GONE);
        back.setVisibility(flipState == FlipState.BACK_SIDE ? VISIBLE : GONE);
        View shown = flipState == FlipState.FRONT_SIDE ? front : back;
        if (animate && flipDuration > 0) {
            shown.setRotationY(90f);
            shown.animate().rotationY(0f).setDuration(flipDuration / 2).start();
        }
    }
}
