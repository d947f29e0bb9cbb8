// Stand-in for the MPAndroidChart library, 3.1.0 API (not served by any registry): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;
import java.util.List;

/** A plain View that draws its data with Canvas: the legend in a row, the data below or above it. */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    private final Legend legend = new Legend();
    /**
     * Never drawn here, unlike the library, which draws the description text in the chart's lower
     * right corner.
     */
    private Description description = new Description();
    private float dragDecelerationFrictionCoef = 0.9f;
    /** Fraction of the values drawn while animateY runs (1 when done). */
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final DecimalFormat defaultFormat = new DecimalFormat("###,###,##0.0");

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Removes the data; the chart then shows its empty text. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Clears (null) or sets the highlighted values; nothing is drawn for highlights here. */
    public void highlightValues(Highlight[] highs) {
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description desc) {
        description = desc;
    }

    /**
     * Stored only: this view takes no touch input, so there is no drag or fling for the
     * coefficient to slow, unlike the library.
     */
    public void setDragDecelerationFrictionCoef(float newValue) {
        dragDecelerationFrictionCoef = newValue;
    }

    /** Grows the values from 0 to their size over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private boolean isEmpty() {
        if (mData == null) {
            return true;
        }
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            if (mData.getDataSetByIndex(i).getEntryCount() > 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF content = new RectF(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (legend.isEnabled()) {
            float rowHeight = drawLegend(canvas, content);
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top += rowHeight;
            } else {
                content.bottom -= rowHeight;
            }
        }
        drawData(canvas, content);
    }

    /** Draws one row of colour keys and labels; returns the height it takes. */
    private float drawLegend(Canvas canvas, RectF content) {
        List<Object[]> entries = getLegendEntries();
        if (entries.isEmpty()) {
            return 0f;
        }
        float textSize = dp(legend.getTextSize());
        float form = dp(legend.getFormSize());
        float rowHeight = Math.max(textSize, form) + dp(legend.getYOffset()) * 2;
        boolean top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        float baseline = top ? content.top + dp(legend.getYOffset()) + textSize
                : content.bottom - dp(legend.getYOffset());
        float x = content.left + dp(legend.getXOffset());
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        for (Object[] entry : entries) {
            paint.setColor((Integer) entry[1]);
            canvas.drawRect(x, baseline - form, x + form, baseline, paint);
            x += form + dp(3);
            paint.setColor(legend.getTextColor());
            canvas.drawText((String) entry[0], x, baseline, paint);
            x += paint.measureText((String) entry[0]) + dp(legend.getXEntrySpace());
        }
        return rowHeight;
    }

    /** Pairs of {label, colour} shown in the legend. */
    protected abstract List<Object[]> getLegendEntries();

    protected abstract void drawData(Canvas canvas, RectF content);
}
