// Stand-in for the AChartEngine library (not served by any registry): only the members this app calls.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.text.DecimalFormat;

/** Draws a line chart: axes, optional grid, axis labels, and each series as lines and points. */
public class GraphicalView extends View {

    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("#.##");

    GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    public void repaint() {
        postInvalidate();
    }

    /** Axis bounds: those set on the renderer, else the data's. */
    private double[] range() {
        double[] range = renderer.getRange();
        double xMin = Double.MAX_VALUE, xMax = -Double.MAX_VALUE, yMin = Double.MAX_VALUE, yMax = -Double.MAX_VALUE;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                xMin = Math.min(xMin, series.getX(i));
                xMax = Math.max(xMax, series.getX(i));
                yMin = Math.min(yMin, series.getY(i));
                yMax = Math.max(yMax, series.getY(i));
            }
        }
        double[] data = {xMin, xMax, yMin, yMax};
        for (int i = 0; i < 4; i++) {
            if (Double.isNaN(range[i])) {
                range[i] = data[i] == Double.MAX_VALUE || data[i] == -Double.MAX_VALUE ? i % 2 : data[i];
            }
        }
        if (range[1] <= range[0]) {
            range[1] = range[0] + 1;
        }
        if (range[3] <= range[2]) {
            range[3] = range[2] + 1;
        }
        return range;
    }

    /**
     * Only the plot is drawn here, with no legend, unlike AChartEngine, which shows one by
     * default; a series' setShowLegendItem therefore has no visible effect.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int[] m = renderer.getMargins();
        float left = m[1], top = m[0], right = getWidth() - m[3], bottom = getHeight() - m[2];
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(renderer.getMarginsColor());
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        if (renderer.isApplyBackgroundColor()) {
            paint.setColor(renderer.getBackgroundColor());
            canvas.drawRect(left, top, right, bottom, paint);
        }

        double[] range = range();
        double xMin = range[0], xMax = range[1], yMin = range[2], yMax = range[3];
        float textSize = renderer.getLabelsTextSize();
        paint.setTextSize(textSize);
        paint.setStrokeWidth(1);
        int xLabels = Math.max(1, renderer.getXLabels());
        // Labels sit at even fractions of the range, not at the rounded values AChartEngine picks.
        // For example, x from 0 to 10 with 3 labels gives 0, 3.33, 6.67 and 10.
        for (int i = 0; i <= xLabels; i++) {
            double x = xMin + (xMax - xMin) * i / xLabels;
            float px = (float) (left + (x - xMin) / (xMax - xMin) * (right - left));
            if (renderer.isShowGrid()) {
                paint.setColor(renderer.getGridColor());
                canvas.drawLine(px, top, px, bottom, paint);
            }
            paint.setColor(renderer.getXLabelsColor());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(format.format(x), px, bottom + textSize, paint);
        }
        int yLabels = Math.max(1, renderer.getYLabels());
        for (int i = 0; i <= yLabels; i++) {
            double y = yMin + (yMax - yMin) * i / yLabels;
            float py = (float) (bottom - (y - yMin) / (yMax - yMin) * (bottom - top));
            if (renderer.isShowGrid()) {
                paint.setColor(renderer.getGridColor());
                canvas.drawLine(left, py, right, py, paint);
            }
            paint.setColor(renderer.getYLabelsColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(format.format(y), left - 4, py, paint);
        }
        paint.setColor(renderer.getAxesColor());
        canvas.drawLine(left, bottom, right, bottom, paint);
        canvas.drawLine(left, top, left, bottom, paint);

        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            XYSeriesRenderer seriesRenderer = renderer.getSeriesRendererAt(s);
            paint.setColor(seriesRenderer != null ? seriesRenderer.getColor() : renderer.getAxesColor());
            paint.setStrokeWidth(2);
            float prevX = 0, prevY = 0;
            for (int i = 0; i < series.getItemCount(); i++) {
                float px = (float) (left + (series.getX(i) - xMin) / (xMax - xMin) * (right - left));
                float py = (float) (bottom - (series.getY(i) - yMin) / (yMax - yMin) * (bottom - top));
                if (i > 0) {
                    canvas.drawLine(prevX, prevY, px, py, paint);
                }
                if (seriesRenderer != null && seriesRenderer.getPointStyle() != null) {
                    paint.setStyle(seriesRenderer.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
                    canvas.drawCircle(px, py, renderer.getPointSize(), paint);
                    paint.setStyle(Paint.Style.FILL);
                }
                if (renderer.isDisplayValues()) {
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(format.format(series.getY(i)), px, py - renderer.getPointSize() - 2, paint);
                }
                prevX = px;
                prevY = py;
            }
        }
    }
}
