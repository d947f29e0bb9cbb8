// Stand-in for the BottomBar 2.x library (com.roughike, not served by any registry): only the members this app calls.
package com.roughike.bottombar;

import androidx.annotation.IdRes;

public interface OnTabSelectListener {

    void onTabSelected(@IdRes int tabId);
}
