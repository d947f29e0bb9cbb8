// Stand-in for the MPAndroidChart library, 3.1.0 API (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.highlight;

/** A highlighted value; the app only ever clears highlights (passes null). */
public class Highlight {
}
