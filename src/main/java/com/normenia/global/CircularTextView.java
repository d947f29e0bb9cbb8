/*
 * Paints two concentric discs behind the text: a stroke-coloured one at full radius, then a
 * solid-coloured one smaller by strokeWidth on top, so the stroke shows as a ring. onMeasure keeps
 * the view square so the discs fill it. Each setter converts its input, stores it in the field
 * draw reads, and invalidates to repaint.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView drawn on a filled circle with an optional ring around it.
 */
public class CircularTextView extends AppCompatTextView {

	/**
	 * Ring width in pixels, converted from dp by setStrokeWidth; it is 0 until set, and then the
	 * inner disc covers the outer one completely.
	 */
	private float strokeWidth;
	private int strokeColor;
	/**
	 * Both colours stay 0, which is fully transparent, until their setters run.
	 */
	private int solidColor;

	public CircularTextView(Context context) {
		super(context);
	}

	public CircularTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/** Square, as wide as the larger side of the text. */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int diameter = Math.max(getMeasuredWidth(), getMeasuredHeight());
		setMeasuredDimension(diameter, diameter);
	}

	@Override
	public void draw(Canvas canvas) {
		Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		strokePaint.setColor(strokeColor);
		Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setColor(solidColor);

		float radius = Math.min(getWidth(), getHeight()) / 2f;
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, strokePaint);
		// With a 100 px view and strokeWidth 6 px, the outer disc has radius 50 and the inner one
		// 44, leaving a 6 px ring.
		canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - strokeWidth, circlePaint);

		// Called last so the text is drawn over both discs.
		super.draw(canvas);
	}

	public void setStrokeWidth(int dp) {
		float scale = getContext().getResources().getDisplayMetrics().density;
		// dp times density: 2 dp at density 3.0 gives 6 px.
		strokeWidth = dp * scale;
		invalidate();
	}

	public void setStrokeColor(String color) {
		// Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB".
		strokeColor = Color.parseColor(color);
		invalidate();
	}

	public void setSolidColor(String color) {
		solidColor = Color.parseColor(color);
		invalidate();
	}
}
