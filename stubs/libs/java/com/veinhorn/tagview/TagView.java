// Stand-in for the TagView library (com.veinhorn, not served by any registry): only the members this app calls.
package com.veinhorn.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A text view shown as a tag; the app only looks it up. */
public class TagView extends TextView {

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
