// Stand-in for the MPAndroidChart library, 3.1.0 API (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.components;

/** Colour keys with labels, drawn in a row above or below the chart. */
public class Legend extends ComponentBase {

    public enum LegendPosition {
        RIGHT_OF_CHART_CENTER
    }

    public enum LegendHorizontalAlignment {
        CENTER
    }

    public enum LegendVerticalAlignment {
        TOP
    }

    public enum LegendOrientation {
        HORIZONTAL
    }

    private boolean wordWrapEnabled;
    private float xEntrySpace = 6f;
    private float yEntrySpace;
    private float formSize = 8f;
    private boolean drawInside;
    private LegendPosition position;
    private LegendHorizontalAlignment horizontalAlignment;
    /**
     * Null until set, where MPAndroidChart starts at BOTTOM.
     */
    private LegendVerticalAlignment verticalAlignment;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }

    /**
     * Only stored here; MPAndroidChart's setPosition also sets the alignments, orientation and
     * drawInside to match the position.
     */
    public void setPosition(LegendPosition newValue) {
        position = newValue;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }
}
