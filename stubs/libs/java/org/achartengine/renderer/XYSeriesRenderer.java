// Stand-in for the AChartEngine library (not served by any registry): only the members this app calls.
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

/** How one series is drawn: its colour and point marks. */
public class XYSeriesRenderer {

    private int color = Color.BLUE;
    private PointStyle pointStyle;
    private boolean fillPoints;
    private boolean showLegendItem = true;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setPointStyle(PointStyle style) {
        pointStyle = style;
    }

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    public void setFillPoints(boolean fill) {
        fillPoints = fill;
    }

    public boolean isFillPoints() {
        return fillPoints;
    }

    public void setShowLegendItem(boolean showLegend) {
        showLegendItem = showLegend;
    }
}
