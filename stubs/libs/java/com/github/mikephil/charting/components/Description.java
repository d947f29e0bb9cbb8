// Stand-in for the MPAndroidChart library, 3.1.0 API (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description text; this stand-in draws none. */
public class Description extends ComponentBase {
}
