// Stand-in for the AChartEngine library (not served by any registry): only the members this app calls.
package org.achartengine.renderer;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/** How the whole chart is drawn: axes, labels, grid, margins and each series' renderer. */
public class XYMultipleSeriesRenderer {

    private final List<XYSeriesRenderer> renderers = new ArrayList<>();
    private boolean applyBackgroundColor;
    private int backgroundColor = Color.BLACK;
    private int marginsColor = Color.TRANSPARENT;
    /**
     * The two title sizes are stored but never read in this stub, since no titles are drawn.
     */
    private float axisTitleTextSize = 12;
    private float chartTitleTextSize = 15;
    private float labelsTextSize = 10;
    /** top, left, bottom, right in pixels. */
    private int[] margins = {20, 30, 10, 20};
    private float pointSize = 3;
    private int axesColor = Color.LTGRAY;
    private int labelsColor = Color.LTGRAY;
    private int xLabelsColor = Color.LTGRAY;
    private int yLabelsColor = Color.LTGRAY;
    private int xLabels = 5;
    private int yLabels = 5;
    private boolean showGrid;
    private int gridColor = Color.argb(75, 200, 200, 200);
    private boolean displayValues;
    private double xMin = Double.NaN;
    private double xMax = Double.NaN;
    private double yMin = Double.NaN;
    private double yMax = Double.NaN;
    /**
     * The pan, zoom, zoom-button, initial-range and selectable-buffer settings are kept but never
     * read in this stub. In AChartEngine they control touch panning, zooming and point selection.
     */
    private boolean panX = true;
    private boolean panY = true;
    private boolean zoomX = true;
    private boolean zoomY = true;
    private boolean zoomButtonsVisible;
    private double[] initialRange;
    private int selectableBuffer = 15;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        renderers.add(renderer);
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return index < renderers.size() ? renderers.get(index) : null;
    }

    public void setApplyBackgroundColor(boolean apply) {
        applyBackgroundColor = apply;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public void setMarginsColor(int color) {
        marginsColor = color;
    }

    public void setAxisTitleTextSize(float textSize) {
        axisTitleTextSize = textSize;
    }

    public void setChartTitleTextSize(float textSize) {
        chartTitleTextSize = textSize;
    }

    public void setLabelsTextSize(float textSize) {
        labelsTextSize = textSize;
    }

    public void setMargins(int[] margins) {
        this.margins = margins;
    }

    public void setPointSize(float size) {
        pointSize = size;
    }

    public void setAxesColor(int color) {
        axesColor = color;
    }

    public void setLabelsColor(int color) {
        labelsColor = color;
    }

    public void setXLabelsColor(int color) {
        xLabelsColor = color;
    }

    /**
     * The scale argument is ignored, so one Y label colour serves every scale, while AChartEngine
     * keeps a colour per scale.
     */
    public void setYLabelsColor(int scale, int color) {
        yLabelsColor = color;
    }

    public void setXLabels(int xLabels) {
        this.xLabels = xLabels;
    }

    public void setYLabels(int yLabels) {
        this.yLabels = yLabels;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public void setDisplayValues(boolean display) {
        displayValues = display;
    }

    public void setXAxisMin(double min) {
        xMin = min;
    }

    public void setXAxisMax(double max) {
        xMax = max;
    }

    public void setYAxisMin(double min) {
        yMin = min;
    }

    public void setYAxisMax(double max) {
        yMax = max;
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
        panX = enabledX;
        panY = enabledY;
    }

    public void setZoomEnabled(boolean enabledX, boolean enabledY) {
        zoomX = enabledX;
        zoomY = enabledY;
    }

    public void setZoomButtonsVisible(boolean visible) {
        zoomButtonsVisible = visible;
    }

    public void setInitialRange(double[] range, int scale) {
        initialRange = range;
    }

    public void setSelectableBuffer(int buffer) {
        selectableBuffer = buffer;
    }

    public boolean isApplyBackgroundColor() {
        return applyBackgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getMarginsColor() {
        return marginsColor;
    }

    public float getLabelsTextSize() {
        return labelsTextSize;
    }

    public int[] getMargins() {
        return margins;
    }

    public float getPointSize() {
        return pointSize;
    }

    public int getAxesColor() {
        return axesColor;
    }

    public int getXLabelsColor() {
        return xLabelsColor;
    }

    public int getYLabelsColor() {
        return yLabelsColor;
    }

    public int getXLabels() {
        return xLabels;
    }

    public int getYLabels() {
        return yLabels;
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public int getGridColor() {
        return gridColor;
    }

    public boolean isDisplayValues() {
        return displayValues;
    }

    /** The axis bounds set, or NaN where none was set. */
    public double[] getRange() {
        return new double[]{xMin, xMax, yMin, yMax};
    }
}
