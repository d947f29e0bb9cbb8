// Stand-in for the MPAndroidChart library, 3.1.0 API (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        INSIDE_CHART
    }

    private YAxisLabelPosition position;

    public void setPosition(YAxisLabelPosition pos) {
        position = pos;
    }
}
