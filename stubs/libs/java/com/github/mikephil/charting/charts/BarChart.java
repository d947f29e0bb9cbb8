// Stand-in for the MPAndroidChart library, 3.1.0 API (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws vertical bars from a zero base line (stacked entries as coloured segments), the x-axis
 * labels under them and the values above them.
 */
public class BarChart extends Chart<BarData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private int maxVisibleValueCount = 100;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Stored only: no shadow is drawn, unlike the library, which fills the full-height area behind
     * each bar in grey when this is enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        maxVisibleValueCount = count;
    }

    /**
     * Stored only: this view handles no touch input, so there is no pinch zoom or dragging, unlike
     * the library.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /**
     * Stored only: the x range always gets half a bar width at each end, so the result is as if
     * fitting were always on.
     */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * The y axes can be configured but are never drawn here, unlike the library, which draws their
     * labels and grid lines.
     */
    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** True for HorizontalBarChart: x runs upwards, values to the right. */
    boolean isHorizontal() {
        return false;
    }

    @Override
    protected List<Object[]> getLegendEntries() {
        List<Object[]> entries = new ArrayList<>();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            String[] stacks = set.getStackLabels();
            if (stacks.length > 0) {
                for (int i = 0; i < stacks.length; i++) {
                    entries.add(new Object[]{stacks[i], set.getColor(i)});
                }
            } else if (set.getLabel() != null && set.getLabel().trim().length() > 0) {
                entries.add(new Object[]{set.getLabel(), set.getColor(0)});
            }
        }
        return entries;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        int count = 0;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
                count++;
            }
        }
        if (yMax == yMin) {
            yMax = yMin + 1f;
        }
        boolean horizontal = isHorizontal();
        paint.setTextSize(dp(xAxis.getTextSize()));
        float labelSpace = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? paint.getTextSize() + dp(4) : 0f;
        float valueSpace = dp(mData.getValueTextSize()) + dp(2);
        RectF area = new RectF(content);
        if (horizontal) {
            area.left += labelSpace > 0 ? dp(60) : 0;
            area.right -= valueSpace * 3;
        } else {
            area.bottom -= labelSpace;
            area.top += valueSpace;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(area, paint);
        }

        float barWidth = mData.getBarWidth();
        float span = (xMax - xMin) + barWidth;
        float along = horizontal ? area.height() : area.width();
        float across = horizontal ? area.width() : area.height();
        float unit = along / span;
        float zero = -yMin / (yMax - yMin) * across;
        boolean drawValues = mData.isDrawValuesEnabled() && count < maxVisibleValueCount;

        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float center = (e.getX() - xMin + barWidth / 2f) * unit;
                float half = barWidth * unit / 2f;
                float[] parts = e.getYVals() != null ? e.getYVals() : new float[]{e.getY()};
                float base = 0f;
                for (int p = 0; p < parts.length; p++) {
                    float from = zero + base / (yMax - yMin) * across * phaseY;
                    float to = zero + (base + parts[p]) / (yMax - yMin) * across * phaseY;
                    base += parts[p];
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(set.getColor(e.getYVals() != null ? p : i));
                    canvas.drawRect(toRect(area, horizontal, center - half, center + half, from, to), paint);
                }
                if (drawValues) {
                    String text = mData.getValueFormatter() != null
                            ? mData.getValueFormatter().getFormattedValue(e.getY()) : defaultFormat.format(e.getY());
                    float end = zero + e.getY() / (yMax - yMin) * across * phaseY;
                    paint.setColor(mData.getValueTextColor());
                    paint.setTextSize(dp(mData.getValueTextSize()));
                    if (horizontal) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(text, area.left + end + dp(2), area.bottom - center + paint.getTextSize() / 3f, paint);
                    } else {
                        paint.setTextAlign(Paint.Align.CENTER);
                        float y = area.bottom - end + (drawValueAboveBar ? -dp(2) : paint.getTextSize() + dp(2));
                        canvas.drawText(text, area.left + center, y, paint);
                    }
                }
                if (labelSpace > 0) {
                    String label = xAxis.getValueFormatter() != null
                            ? xAxis.getValueFormatter().getFormattedValue(e.getX(), xAxis) : defaultFormat.format(e.getX());
                    paint.setColor(xAxis.getTextColor());
                    paint.setTextSize(dp(xAxis.getTextSize()));
                    if (horizontal) {
                        paint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(label, area.left - dp(4), area.bottom - center + paint.getTextSize() / 3f, paint);
                    } else {
                        paint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(label, area.left + center, area.bottom + paint.getTextSize() + dp(2), paint);
                    }
                }
            }
        }
        // Only the x-axis line is drawn; unlike the library, no grid lines are drawn for either
        // axis.
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            if (horizontal) {
                canvas.drawLine(area.left, area.top, area.left, area.bottom, paint);
            } else {
                canvas.drawLine(area.left, area.bottom, area.right, area.bottom, paint);
            }
        }
    }

    /** A bar from position a to b along the x axis and value from..to across it, in pixels. */
    private static RectF toRect(RectF area, boolean horizontal, float a, float b, float from, float to) {
        if (horizontal) {
            return new RectF(area.left + Math.min(from, to), area.bottom - b, area.left + Math.max(from, to), area.bottom - a);
        }
        return new RectF(area.left + a, area.bottom - Math.max(from, to), area.left + b, area.bottom - Math.min(from, to));
    }
}
