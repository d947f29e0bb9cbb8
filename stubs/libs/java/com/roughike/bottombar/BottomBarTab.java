// Stand-in for the BottomBar 2.x library (com.roughike, not served by any registry): only the members this app calls.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One tab: icon over title, coloured by whether it is the selected tab. */
public class BottomBarTab extends LinearLayout {

    private final ImageView iconView;
    private final TextView titleView;
    private int activeColor = Color.WHITE;
    private int inActiveColor = Color.LTGRAY;
    private boolean active;

    BottomBarTab(Context context, Drawable icon, CharSequence title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        iconView.setImageDrawable(icon);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setGravity(Gravity.CENTER);
        addView(iconView);
        addView(titleView);
        applyColor();
    }

    public void setActiveColor(int color) {
        activeColor = color;
        applyColor();
    }

    public void setInActiveColor(int color) {
        inActiveColor = color;
        applyColor();
    }

    void setActive(boolean active) {
        this.active = active;
        applyColor();
    }

    private void applyColor() {
        int color = active ? activeColor : inActiveColor;
        titleView.setTextColor(color);
        iconView.setColorFilter(color);
    }
}
