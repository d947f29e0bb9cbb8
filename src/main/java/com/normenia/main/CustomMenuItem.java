package com.normenia.main;

import android.view.MenuItem;

/**
 * Hands an options-menu item on to the drawer toggle (SecondActivity, EventsTabHost): the item is
 * passed through unchanged, so the toggle sees the home button by its own id.
 */
public class CustomMenuItem {

    public MenuItem getMenuItem(MenuItem item) {
        return item;
    }
}
