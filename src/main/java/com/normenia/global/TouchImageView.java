/*
 * Fits a drawable to the view, then lets a pinch zoom it between that fitted size and five times
 * it, and a one-finger drag pan it while zoomed. One Matrix maps drawable coordinates to the view:
 * fitImage rebuilds it when the drawable or the view size changes, while the scale and touch
 * listeners post changes onto it. After each of those changes keepInside corrects the matrix
 * before setImageMatrix applies it. The scale field holds zoom relative to the fit, so every refit
 * resets it to 1 and drops any zoom.
 */
package com.normenia.global;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture fits the view and can be zoomed with two fingers (1x to 5x) and moved
 * with one while zoomed.
 */
public class TouchImageView extends AppCompatImageView {

	private static final float MIN_SCALE = 1f;
	private static final float MAX_SCALE = 5f;

	private final Matrix matrix = new Matrix();
	private float scale = 1f;
	private final PointF last = new PointF();
	private boolean dragging;
	private ScaleGestureDetector scaleDetector;

	public TouchImageView(Context context) {
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		setClickable(true);
		// setImageMatrix takes effect only with the MATRIX scale type.
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// The product is clamped and the step recomputed. At scale 4.5 with factor 1.2 the
				// target 5.4 is held to 5, so the matrix grows by 5 / 4.5 rather than 1.2. Scaling
				// about the focus keeps the point between the fingers still.
				float newScale = Math.max(MIN_SCALE, Math.min(scale * factor, MAX_SCALE));
				factor = newScale / scale;
				scale = newScale;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				keepInside();
				setImageMatrix(matrix);
				return true;
			}
		});
		setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The detector sees every event first, so isInProgress is current when ACTION_MOVE
				// is checked.
				scaleDetector.onTouchEvent(event);
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						last.set(event.getX(), event.getY());
						dragging = true;
						break;
					case MotionEvent.ACTION_MOVE:
						// Pans only when zoomed past the fit and no pinch is running. last is
						// updated either way, so the first move after a pinch does not jump.
						if (dragging && !scaleDetector.isInProgress() && scale > MIN_SCALE) {
							matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
							keepInside();
							setImageMatrix(matrix);
						}
						last.set(event.getX(), event.getY());
						break;
					case MotionEvent.ACTION_POINTER_UP:
						// When one finger lifts, the drag goes on from a remaining one. The case
						// falls through, so dragging stays true here and turns false only on UP or
						// CANCEL.
						int keep = event.getActionIndex() == 0 ? 1 : 0;
						last.set(event.getX(keep), event.getY(keep));
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						dragging = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP;
						break;
				}
				return true;
			}
		});
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	/** Centres the whole picture in the view, unzoomed. */
	private void fitImage() {
		Drawable drawable = getDrawable();
		// matrix is still null if the ImageView constructor sets a drawable, because superclass
		// construction runs before this class's field initializers. A zero size before layout is
		// handled later by onSizeChanged.
		if (matrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
				|| drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0)
			return;
		RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		RectF dst = new RectF(0, 0, getWidth(), getHeight());
		// CENTER scales uniformly to fit inside the view and centres the result. For example, a
		// 1000x500 picture in a 500x500 view becomes 500x250 with its top at 125.
		matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
		scale = 1f;
		setImageMatrix(matrix);
	}

	/** Moves the zoomed picture back so that it leaves no gap where it is larger than the view. */
	private void keepInside() {
		Drawable drawable = getDrawable();
		if (drawable == null)
			return;
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		matrix.mapRect(rect);
		float dx = 0, dy = 0;
		// A picture narrower than the view is centred: view 500 and a 400-wide rect at left 30
		// give dx 20. A wider picture only moves to close a gap: left 20 gives dx -20.
		if (rect.width() <= getWidth())
			dx = (getWidth() - rect.width()) / 2 - rect.left;
		else if (rect.left > 0)
			dx = -rect.left;
		else if (rect.right < getWidth())
			dx = getWidth() - rect.right;
		if (rect.height() <= getHeight())
			dy = (getHeight() - rect.height()) / 2 - rect.top;
		else if (rect.top > 0)
			dy = -rect.top;
		else if (rect.bottom < getHeight())
			dy = getHeight() - rect.bottom;
		matrix.postTranslate(dx, dy);
	}
}
